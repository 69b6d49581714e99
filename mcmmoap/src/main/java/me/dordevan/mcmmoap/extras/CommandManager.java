/*
 * Keeps a HashMap from command name to executor. dispatch looks up cmd.getName(), not the typed
 * label, and the match is case-sensitive. A second addCommand with the same name replaces the
 * first, and the plugin argument is not kept.
 */
package me.dordevan.mcmmoap.extras;

import java.util.HashMap;
import java.util.Map;

import me.dordevan.mcmmoap.McMmoAp;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Hands each command to the executor added under its name, or returns false.
 */
public class CommandManager {
	private final Map<String, CommandExecutor> executors = new HashMap<>();

	public CommandManager(McMmoAp plugin) {
	}

	public void addCommand(String name, CommandExecutor executor) {
		executors.put(name, executor);
	}

	public boolean dispatch(CommandSender sender, Command cmd, String label, String[] args) {
		CommandExecutor executor = executors.get(cmd.getName());
		// An unknown name gives false without calling anything.
		return executor != null && executor.onCommand(sender, cmd, label, args);
	}
}
