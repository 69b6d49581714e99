// Stands in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, YELLOW, WHITE;

	public String toString() { return "\u00a7" + "2ef".charAt(ordinal()); }
}
