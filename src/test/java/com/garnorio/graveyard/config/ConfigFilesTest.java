/*
 * Tests loading of the properties folder: missing files are written with their defaults, saved
 * values are read back, and malformed values fall back with one log line each. Log messages are
 * collected into a list through a consumer, and the host is started once before all tests.
 */
package com.garnorio.graveyard.config;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ConfigFilesTest {
	@TempDir
	Path folder;
	private final List<String> log = new ArrayList<>();

	@BeforeAll
	static void start() {
		Host.start();
	}

	@Test
	void missingFilesAreWrittenWithTheirDefaults() throws IOException {
		// The target subfolder does not exist yet; the assertions below show that the load creates
		// it with its three files general, chronicle and mobs.
		GraveyardConfig config = new GraveyardConfig(ConfigFiles.load(folder.resolve("graveyard"), log::add));

		assertTrue(Files.readString(folder.resolve("graveyard/general.properties")).contains("corvidTheftChance=0.1"));
		assertTrue(Files.readString(folder.resolve("graveyard/chronicle.properties")).contains("chronicleToasts=true"));
		assertTrue(Files.readString(folder.resolve("graveyard/mobs.properties")).contains("raven=true"));
		assertEquals(0.1, config.number("corvidTheftChance", -1));
		assertEquals(List.of(), log);
	}

	@Test
	void savedValuesAreReadAndMalformedOnesFallBackAndAreLogged() throws IOException {
		// The first load writes the default files, so the writes below replace existing files and
		// the second load reads them back.
		ConfigFiles.load(folder, log::add);
		Files.writeString(folder.resolve("general.properties"),
				"ashParticles=false\ncorvidTheftChance=lots\ndarkIronOpensByHand=maybe\n");
		Files.writeString(folder.resolve("mobs.properties"), "structuresOnly=true\ncrow=false\n");

		GraveyardConfig config = new GraveyardConfig(ConfigFiles.load(folder, log::add));

		assertEquals(false, config.flag("ashParticles", true));
		assertEquals(0.1, config.number("corvidTheftChance", -1));
		// The malformed value reads as false, not as the true passed here, so the fallback is the
		// value the file would have by default rather than the argument.
		assertEquals(false, config.flag("darkIronOpensByHand", true));
		assertTrue(config.structuresOnly());
		assertEquals(false, config.mobMayAppear("crow"));
		// Only the two bad entries are logged: "lots" is not a number and "maybe" is not a
		// boolean, while ashParticles, structuresOnly and crow log nothing.
		assertEquals(2, log.size(), log.toString());
		String logged = String.join("\n", log);
		assertTrue(logged.contains("corvidTheftChance") && logged.contains("darkIronOpensByHand"), logged);
	}
}
