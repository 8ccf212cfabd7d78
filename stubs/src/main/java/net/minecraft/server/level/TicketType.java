// Stand-in for Minecraft 1.21.1's TicketType: a kind of chunk ticket; only named here.
package net.minecraft.server.level;

import java.util.Comparator;

public class TicketType<T> {
    public static <T> TicketType<T> create(String name, Comparator<T> comparator, int timeout) { return new TicketType<>(); }
}
