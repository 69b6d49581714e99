/*
 * Builds the help lines once at initialize, so APLanguage must be ready before it, and show sends
 * them to a sender in that order.
 */
package me.dordevan.mcmmoap;

import org.bukkit.command.CommandSender;

public class APHelp {
	private static String[] lines;

	public static void initialize(McMmoAp plugin) {
		lines = new String[] { APLanguage.get("help.title", plugin.name, plugin.version), APLanguage.get("help.help"), APLanguage.get("help.check") };
	}

	public static void show(CommandSender sender) {
		for (String line : lines) {
			sender.sendMessage(line);
		}
	}
}
