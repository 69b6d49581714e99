/*
 * When a player quits, cancels each task TaskManager holds under that player's name, such as
 * queued level-up checks, so none runs for a player who has left.
 */
package me.dordevan.mcmmoap;

import me.dordevan.mcmmoap.extras.TaskManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class APPlayerListener implements Listener {
	private McMmoAp plugin;

	public APPlayerListener(McMmoAp plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		TaskManager.cancelTasks(event.getPlayer().getName());
	}

	public void disable() {
		HandlerList.unregisterAll(this);
	}
}
