/*
 * Runs the plug-in command: no arguments or "help" shows the help lines, "check" with an optional
 * name promotes that player or the sender on demand, and anything else returns false so the server
 * prints usage.
 */
package me.dordevan.mcmmoap.commands;

import me.dordevan.mcmmoap.APHelp;
import me.dordevan.mcmmoap.APLanguage;
import me.dordevan.mcmmoap.APPromotion;
import me.dordevan.mcmmoap.McMmoAp;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AutoPromoteCmd implements CommandExecutor {
	private McMmoAp plugin;

	public AutoPromoteCmd(McMmoAp plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 0 || (args.length == 1 && args[0].equalsIgnoreCase("help"))) {
			APHelp.show(sender);
		} else if (args[0].equalsIgnoreCase("check") && args.length <= 2) {
			// Without a name the sender checks itself; for the console that looks up a player
			// named "console".
			String name = args.length == 2 ? args[1] : sender.getName();
			// The spam check comes first and is keyed by the sender, so a second check within five
			// seconds waits even when it names an offline player.
			if (plugin.getAntiSpammer().isSpamming(sender)) {
				sender.sendMessage(APLanguage.get("check.wait"));
			} else if (!plugin.playerOnline(name)) {
				sender.sendMessage(APLanguage.get("check.offline", name));
			} else if (!APPromotion.check(plugin.getServer().getPlayer(name), null)) {
				sender.sendMessage(APLanguage.get("check.none", name));
			}
		} else {
			return false;
		}
		return true;
	}
}
