// Stand-in for Minecraft 1.21.1's NonNullList: a list.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> create() { return new NonNullList<>(); }
	public static <E> NonNullList<E> withSize(int n, E d) { NonNullList<E> l = create(); l.addAll(Collections.nCopies(n, d)); return l; }
}
