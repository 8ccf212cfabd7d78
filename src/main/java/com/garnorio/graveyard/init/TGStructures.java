/*
 * Declares no structures; calling init only loads the class.
 */
package com.garnorio.graveyard.init;

public final class TGStructures {
	private TGStructures() {
	}

	public static void init() {
	}
}
