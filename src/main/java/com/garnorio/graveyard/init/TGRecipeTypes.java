/*
 * Declares no recipe types; calling init only loads the class.
 */
package com.garnorio.graveyard.init;

public final class TGRecipeTypes {
	private TGRecipeTypes() {
	}

	public static void init() {
	}
}
