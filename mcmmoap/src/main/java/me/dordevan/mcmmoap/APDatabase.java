/*
 * Ranks live only in memory between initialize and disable: setRank changes the map, and nothing
 * reaches players.properties until disable writes the whole map back. Keys are "player.ladder", so
 * a player never stored on a ladder reads rank 0, its first group. Both getRank and setRank need
 * initialize first, since ranks is null before it and after disable.
 */
package me.dordevan.mcmmoap;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Properties;

/**
 * Each player's rank (index of the current group) on each ladder, in players.properties.
 */
public class APDatabase {
	private static File file;
	private static Properties ranks;

	public static void initialize(McMmoAp plugin) {
		file = new File(plugin.getDataFolder(), "players.properties");
		ranks = APSettings.read(file);
	}

	public static int getRank(String player, String ladder) {
		// A stored value that is not a whole number makes parseInt throw NumberFormatException
		// here.
		return Integer.parseInt(ranks.getProperty(player + "." + ladder, "0"));
	}

	public static void setRank(String player, String ladder, int rank) {
		ranks.setProperty(player + "." + ladder, String.valueOf(rank));
	}

	public static void disable() {
		// A failed write is only logged, so every change made since start is lost; the map is
		// dropped either way.
		try (Writer out = new FileWriter(file)) {
			ranks.store(out, null);
		} catch (IOException e) {
			APLogger.info(e.toString());
		}
		ranks = null;
	}
}
