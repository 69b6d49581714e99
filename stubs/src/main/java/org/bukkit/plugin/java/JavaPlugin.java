// Stands in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
	private final Map<String, Command> commands = new HashMap<>();
	/** Set by the server before onEnable. */
	public Server server;
	public PluginDescriptionFile description;
	public File dataFolder;

	public Server getServer() { return server; }

	public PluginDescriptionFile getDescription() { return description; }

	public File getDataFolder() { return dataFolder; }

	/** Null unless plugin.yml declares it: a key with no value. */
	public Command getCommand(String name) {
		if (!"".equals(description.getProperty(name))) return null;
		return commands.computeIfAbsent(name, n -> new Command(n, this));
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
