/*
 * Reads the ladders from settings once at initialize, then on each check walks every ladder upward
 * from the player's stored rank while the next group's skill needs are all met. For each ladder
 * that moved, it sets the reached group through APPermissions, stores the rank in APDatabase, logs
 * it and fires a PromotionEvent. A ladder whose settings fail is logged and left out while the
 * others still load. APSettings, APLogger and APDatabase must be initialized before initialize or
 * check runs.
 */
package me.dordevan.mcmmoap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.skills.utilities.SkillType;

import me.dordevan.mcmmoap.events.PromotionEvent;
import me.dordevan.mcmmoap.exceptions.PropertyException;
import me.dordevan.mcmmoap.extras.DebugDetailLevel;
import me.dordevan.mcmmoap.extras.TaskManager;

import org.bukkit.entity.Player;

/**
 * Moves players up ladders of groups as their skill levels reach what the groups need.
 */
public class APPromotion {
	/** A group and the skill levels that it needs. */
	public static class APGroup {
		public String name;
		/**
		 * Insertion order is the order the pairs are listed in, so the first listed skill is the
		 * fallback that check shows.
		 */
		public Map<SkillType, Integer> skills = new LinkedHashMap<>();
	}

	private static McMmoAp plugin;
	/**
	 * Ladder name to its groups in order; a player's rank is an index into that list.
	 */
	private static Map<String, List<APGroup>> ladders;

	public static void initialize(McMmoAp plugin) {
		APPromotion.plugin = plugin;
		ladders = new LinkedHashMap<>();
		try {
			// Commas may carry spaces around them: "default, bad, none" gives three ladder names.
			for (String ladder : APSettings.getString("ladders").split("\\s*,\\s*")) {
				try {
					ladders.put(ladder, readLadder(ladder));
				} catch (PropertyException e) {
					APLogger.info(e.getMessage());
				}
			}
		} catch (PropertyException e) {
			APLogger.info(e.getMessage());
		}
		// TaskManager is started here and stopped in disable, so queued checks exist only while
		// ladders are loaded.
		TaskManager.initialize();
	}

	private static List<APGroup> readLadder(String ladder) throws PropertyException {
		List<APGroup> groups = new ArrayList<>();
		for (String name : APSettings.getString("ladder." + ladder).split("\\s*,\\s*")) {
			APGroup group = new APGroup();
			group.name = name;
			// The first group is rank 0, where every player starts, so it needs no skills and no
			// group.<name> setting is read for it.
			if (!groups.isEmpty()) {
				for (String pair : APSettings.getString("group." + name).split("\\s*,\\s*")) {
					// A pair "MINING:10" makes the group need MINING level 10; a pair with no
					// colon such as "MINING", or an unknown skill, lands in the catch and rejects
					// the whole ladder.
					String[] parts = pair.split("\\s*:\\s*");
					try {
						group.skills.put(SkillType.valueOf(parts[0].toUpperCase()), Integer.parseInt(parts[1]));
					} catch (RuntimeException e) {
						throw new PropertyException("Bad skill level in group." + name + ": " + pair);
					}
				}
			}
			groups.add(group);
		}
		return groups;
	}

	/**
	 * Climbs each ladder as far as the player's levels reach; true on a promotion.
	 * The skill is the one that went up, or null.
	 */
	public static synchronized boolean check(Player player, SkillType skill) {
		boolean promoted = false;
		for (String ladder : ladders.keySet()) {
			List<APGroup> groups = ladders.get(ladder);
			// Rank 0 when the player has no stored rank on this ladder.
			int start = APDatabase.getRank(player.getName(), ladder);
			int rank = start;
			// Climbs as far as the levels reach in one call: at rank 0, if group 1 needs MINING
			// 10, group 2 needs WOODCUTTING 20, and the player has MINING 20 but WOODCUTTING 0,
			// the loop stops at rank 1.
			while (rank + 1 < groups.size() && groups.get(rank + 1).skills.entrySet().stream()
					.allMatch(need -> ExperienceAPI.getLevel(player, need.getKey().name()) >= need.getValue())) rank++;
			// No move on this ladder means no command, no store and no event for it.
			if (rank == start) continue;

			APGroup group = groups.get(rank);
			// Only the highest group reached is set, so a climb of several ranks runs one command.
			APPermissions.setGroup(player, group.name);
			APDatabase.setRank(player.getName(), ladder, rank);
			APDebug.log(DebugDetailLevel.NORMAL, player.getName() + " was promoted to " + group.name + " on " + ladder);
			// Sums the ranks on all ladders after this one is stored: rank 2 on one ladder and 0
			// on the others gives 2.
			int total = ladders.keySet().stream().mapToInt(name -> APDatabase.getRank(player.getName(), name)).sum();
			// A null skill from a manual check is never a key here, so the group's first listed
			// skill is shown instead.
			SkillType shown = group.skills.containsKey(skill) ? skill : group.skills.keySet().iterator().next();
			// Method is synchronized, so checks from queued tasks and from the command never
			// interleave their reads and writes of ranks.
			plugin.getServer().getPluginManager().callEvent(new PromotionEvent(player, ladder, group, shown, total));
			promoted = true;
		}
		return promoted;
	}

	public static void disable() {
		TaskManager.disable();
		ladders = null;
	}
}
