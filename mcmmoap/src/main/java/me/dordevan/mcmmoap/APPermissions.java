/*
 * Puts a player into a group by running the promote-command setting as the console. The setting
 * must be read at initialize before setGroup is used; a missing one is only logged.
 */
package me.dordevan.mcmmoap;

import me.dordevan.mcmmoap.exceptions.PropertyException;

import org.bukkit.entity.Player;

public class APPermissions {
	private static McMmoAp plugin;
	private static String promoteCommand;

	public static void initialize(McMmoAp plugin) {
		APPermissions.plugin = plugin;
		try {
			promoteCommand = APSettings.getString("promote-command");
		} catch (PropertyException e) {
			APLogger.info(e.getMessage());
		}
	}

	public static void setGroup(Player player, String group) {
		// Both placeholders are plain text swaps: a template "manuadd {player} {group}" for bob
		// and Miner gives "manuadd bob Miner".
		String command = promoteCommand.replace("{player}", player.getName()).replace("{group}", group);
		plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(), command);
	}

	public static void disable() {
		plugin = null;
		promoteCommand = null;
	}
}
