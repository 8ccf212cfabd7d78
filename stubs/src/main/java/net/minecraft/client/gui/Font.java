// Stand-in for Minecraft 1.21.1's Font: 6 px glyphs, so split wraps.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public int width(String s) { return s.codePointCount(0, s.length()) * 6; }
	public int width(FormattedText s) { return width(s.getString()); }
	public int drawInBatch(String s, float x, float y, int c, boolean sh, Object m, net.minecraft.client.renderer.MultiBufferSource b, DisplayMode d, int bg, int l) { return (int) x + width(s); }

	public List<FormattedCharSequence> split(FormattedText s, int w) {
		List<FormattedCharSequence> out = new ArrayList<>();
		// Lines hold at most w / 6 characters and lose their styles, unlike the game's splitter.
		var m = java.util.regex.Pattern.compile("(?m)(.{1," + w / 6 + "})(?: +|$)|(.{" + w / 6 + "})").matcher(s.getString());
		while (m.find()) out.add(FormattedCharSequence.forward(m.group(m.group(1) != null ? 1 : 2), Style.EMPTY));
		return out;
	}

	public enum DisplayMode { NORMAL }
}
