// Stand-in for Minecraft 1.21.1's TicketType: only named.
package net.minecraft.server.level;

import java.util.*;

public class TicketType<T> {
    public static <T> TicketType<T> create(String name, Comparator<T> c, int timeout) { return new TicketType<>(); }
}
