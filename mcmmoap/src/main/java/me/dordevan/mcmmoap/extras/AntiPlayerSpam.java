package me.dordevan.mcmmoap.extras;

import java.util.HashMap;
import java.util.Map;

import me.dordevan.mcmmoap.McMmoAp;

import org.bukkit.command.CommandSender;

public class AntiPlayerSpam {
	private final Map<String, Long> lastUse = new HashMap<>();

	public AntiPlayerSpam(McMmoAp plugin) {
	}

	/** True when the sender ran a checked command less than 5 seconds ago; else records this use. */
	public boolean isSpamming(CommandSender sender) {
		long now = System.currentTimeMillis();
		if (now - lastUse.getOrDefault(sender.getName(), 0L) < 5000) return true;
		lastUse.put(sender.getName(), now);
		return false;
	}
}
