/*
 * Listens for the plug-in's own PromotionEvent and tells the promoted player, passing group,
 * ladder, skill, level and total promotions as message arguments {0} to {4}.
 */
package me.dordevan.mcmmoap;

import me.dordevan.mcmmoap.events.PromotionEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class APPluginListener implements Listener {
	private McMmoAp plugin;

	public APPluginListener(McMmoAp plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPromotion(PromotionEvent event) {
		// For example, a first promotion to Miner on default for MINING 10 can read "Promoted to
		// Miner on default for MINING 10; promotions: 1".
		event.getPlayer().sendMessage(APLanguage.get("promoted", event.getGroupName(), event.getLadderName(), event.getSkill(), event.getSkillLevel(), event.getTotalPromotions()));
	}

	public void disable() {
		HandlerList.unregisterAll(this);
	}
}
