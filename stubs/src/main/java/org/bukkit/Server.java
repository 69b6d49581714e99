// Stands in for the Bukkit server, and hosts the plug-in that plugin.yml names: see the README.
package org.bukkit;

import java.io.*;
import java.util.*;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.events.experience.McMMOPlayerLevelUpEvent;
import com.gmail.nossr50.skills.utilities.SkillType;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Player console = new Player("console");
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.description = description;
		plugin.dataFolder = new File(pluginsFolder, description.getName());
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				server.handle(in.nextLine());
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		Thread.sleep(500);
		server.disable();
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) return;
		Player sender = words[0].equalsIgnoreCase("console") ? console
				: players.computeIfAbsent(words[0].toLowerCase(), name -> new Player(words[0]));
		if (words[1].startsWith("/")) {
			String label = words[1].substring(1).toLowerCase();
			Command command = plugin.getCommand(label);
			if (command == null || !command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage((command == null ? "Unknown command: /" : "Usage: /") + label);
			}
		} else if (words[1].equals("quits")) {
			pluginManager.callEvent(new PlayerQuitEvent(sender));
			players.remove(words[0].toLowerCase());
		} else {
			ExperienceAPI.setLevel(sender, words[1], Integer.parseInt(words[2]));
			pluginManager.callEvent(new McMMOPlayerLevelUpEvent(sender, SkillType.valueOf(words[1].toUpperCase())));
		}
	}

	public void disable() {
		plugin.onDisable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public Collection<Player> getOnlinePlayers() { return players.values(); }

	/**
	 * Exact, case-blind lookup only; Bukkit's getPlayer(String) also matches a unique name prefix
	 * of an online player.
	 */
	public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

	public CommandSender getConsoleSender() { return console; }

	/** Prints the line: the permissions plug-in is not rebuilt. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		System.out.println("[" + sender.getName() + " runs] " + line);
		return true;
	}
}
