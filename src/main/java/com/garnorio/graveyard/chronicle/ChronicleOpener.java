package com.garnorio.graveyard.chronicle;

import java.util.function.Consumer;

/** Opens the chronicle on a page; the client installs how, common code only asks. */
public final class ChronicleOpener {
	private static Consumer<String> opener = page -> {};

	private ChronicleOpener() {
	}

	public static void install(Consumer<String> opener) {
		ChronicleOpener.opener = opener;
	}

	public static void open(String page) {
		opener.accept(page);
	}
}
