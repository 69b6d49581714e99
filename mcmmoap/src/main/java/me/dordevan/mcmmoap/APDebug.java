/*
 * Holds the lowest detail level that still reaches the console, read from the "debug" setting at
 * initialize, so APSettings and APLogger must be ready first. A missing setting or an unknown name
 * is logged and leaves IMPORTANT in force.
 */
package me.dordevan.mcmmoap;

import me.dordevan.mcmmoap.exceptions.PropertyException;
import me.dordevan.mcmmoap.extras.DebugDetailLevel;

/**
 * Logs messages of at least the level that the debug setting names.
 */
public class APDebug {
	private static DebugDetailLevel shown;

	public static void initialize(McMmoAp plugin) {
		shown = DebugDetailLevel.IMPORTANT;
		try {
			shown = DebugDetailLevel.valueOf(APSettings.getString("debug").toUpperCase());
		} catch (PropertyException | IllegalArgumentException e) {
			APLogger.info(e.getMessage());
		}
	}

	public static void log(DebugDetailLevel level, String message) {
		// Enum compareTo follows declaration order, so a level declared at or after shown is
		// printed and earlier ones are dropped.
		if (level.compareTo(shown) >= 0) APLogger.info(message);
	}

	public static void disable() {
		shown = null;
	}
}
