// Stand-in for Minecraft 1.21.1's TicketType: a name.
package net.minecraft.server.level;

import java.util.*;

public class TicketType<T> {
	public static <T> TicketType<T> create(String n, Comparator<T> c, int t) { return new TicketType<>(); }
}
