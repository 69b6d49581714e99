// Stands in for mcMMO's experience API.
package com.gmail.nossr50.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

public class ExperienceAPI {
	private static final Map<String, Integer> levels = new ConcurrentHashMap<>();

	/**
	 * Unlike mcMMO, levels here are only those set through setLevel; any other pair reads 0.
	 */
	public static int getLevel(Player player, String skillName) {
		return levels.getOrDefault(player.getName() + "." + skillName.toUpperCase(), 0);
	}

	public static void setLevel(Player player, String skillName, int level) {
		levels.put(player.getName() + "." + skillName.toUpperCase(), level);
	}
}
