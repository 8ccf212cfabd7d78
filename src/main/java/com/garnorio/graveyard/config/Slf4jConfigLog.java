/*
 * Forwards config warnings to the SLF4J logger it was given, at warn level.
 */
package com.garnorio.graveyard.config;

import org.slf4j.Logger;

public final class Slf4jConfigLog implements ConfigLog {
	private final Logger logger;

	public Slf4jConfigLog(Logger logger) {
		this.logger = logger;
	}

	@Override
	public void warn(String message) {
		logger.warn(message);
	}
}
