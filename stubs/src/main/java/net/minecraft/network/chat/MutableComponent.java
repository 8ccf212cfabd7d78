// Stand-in for Minecraft 1.21.1's MutableComponent: text, en_us keys.
package net.minecraft.network.chat;

import java.util.*;

public class MutableComponent implements Component {
	private static Map<String, String> lang;
	private final String t;
	private final Object[] a;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String t, Object[] a) { this.t = t; this.a = a; }
	public String getString() {
		String s = t;
		if (a != null) try { s = String.format(tr(t), Arrays.stream(a).map(x -> x instanceof Component c ? c.getString() : x).toArray()); } catch (IllegalFormatException e) {}
		for (Component c : siblings) s += c.getString();
		return s;
	}
	private static synchronized String tr(String k) {
		if (lang == null) {
			lang = new HashMap<>();
			for (var r : new net.minecraft.server.packs.resources.ResourceManager("assets", MutableComponent.class.getClassLoader()).listResources("lang", id -> id.getPath().equals("lang/en_us.json")).values())
				try (var in = r.open()) { lang.putAll(new com.google.gson.Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), Map.class)); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
		}
		return lang.getOrDefault(k, k);
	}
	/**
	 * Styles are dropped here, while Minecraft applies them.
	 */
	public MutableComponent withStyle(net.minecraft.ChatFormatting... f) { return this; }
	public MutableComponent append(Component c) { siblings.add(c); return this; }
}
