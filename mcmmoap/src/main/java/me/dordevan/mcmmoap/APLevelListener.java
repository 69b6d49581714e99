/*
 * On each mcMMO level-up, queues a promotion check for that player through TaskManager rather than
 * checking at once; disable removes the listener.
 */
package me.dordevan.mcmmoap;

import java.util.TimerTask;

import com.gmail.nossr50.events.experience.McMMOPlayerLevelUpEvent;

import me.dordevan.mcmmoap.extras.TaskManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class APLevelListener implements Listener {
	private McMmoAp plugin;

	public APLevelListener(McMmoAp plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onLevelUp(final McMMOPlayerLevelUpEvent event) {
		// The task is keyed by player name, which lets the quit listener cancel it; it passes the
		// skill that went up, so the promotion message can name it.
		TaskManager.delayTask(event.getPlayer().getName(), new TimerTask() {
			@Override
			public void run() {
				APPromotion.check(event.getPlayer(), event.getSkill());
			}
		});
	}

	public void disable() {
		HandlerList.unregisterAll(this);
	}
}
