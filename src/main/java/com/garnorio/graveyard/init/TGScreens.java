/*
 * Declares no screens; calling init only loads the class.
 */
package com.garnorio.graveyard.init;

public final class TGScreens {
	private TGScreens() {
	}

	public static void init() {
	}
}
