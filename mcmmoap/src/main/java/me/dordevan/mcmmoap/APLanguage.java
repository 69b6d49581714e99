/*
 * Loads the "lang" bundle from the classpath at initialize and turns a key plus arguments into
 * coloured chat text.
 */
package me.dordevan.mcmmoap;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The messages in lang.properties, with &amp; colour codes.
 */
public class APLanguage {
	private static ResourceBundle messages;

	public static void initialize(McMmoAp plugin) {
		messages = ResourceBundle.getBundle("lang");
	}

	public static String get(String key, Object... args) {
		return MessageFormat.format(messages.getString(key), args).replaceAll("&([0-9a-fk-or])", "\u00a7$1");
	}

	public static void disable() {
		messages = null;
	}
}
