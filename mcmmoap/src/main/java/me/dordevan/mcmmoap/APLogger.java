/*
 * Sends prefixed messages to the server console. initialize must run before info, and until
 * setPrefix is called the prefix prints as "null".
 */
package me.dordevan.mcmmoap;

import org.bukkit.command.CommandSender;

public class APLogger {
	private static CommandSender console;
	private static String prefix;

	public static void initialize(McMmoAp plugin) {
		console = plugin.getServer().getConsoleSender();
	}

	public static void setPrefix(String prefix) {
		APLogger.prefix = prefix;
	}

	public static void info(String message) {
		console.sendMessage(prefix + message);
	}

	public static void disable() {
		console = null;
	}
}
