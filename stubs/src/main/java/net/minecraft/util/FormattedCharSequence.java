// Stand-in for Minecraft 1.21.1's FormattedCharSequence: a line.
package net.minecraft.util;

public interface FormattedCharSequence {
	FormattedCharSequence EMPTY = s -> true;
	boolean accept(FormattedCharSink s);
	/**
	 * Passes UTF-16 chars; Minecraft passes code points.
	 */
	static FormattedCharSequence forward(String t, net.minecraft.network.chat.Style st) { return s -> java.util.stream.IntStream.range(0, t.length()).allMatch(i -> s.accept(i, st, t.charAt(i))); }
}
