package com.garnorio.graveyard.config;

/** Where the config reports a value it could not read. */
public interface ConfigLog {
	void warn(String message);
}
