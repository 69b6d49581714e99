package me.dordevan.mcmmoap.events;

import com.gmail.nossr50.datatypes.skills.SkillType;

import me.dordevan.mcmmoap.APPromotion;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class PromotionEvent extends PlayerEvent {
	private int totalPromotions;
	private String ladder;
	private APPromotion.APGroup group;
	private SkillType skill;

	public PromotionEvent(Player player, String ladder, APPromotion.APGroup group, SkillType skill, int totalPromotions) {
		super(player);
		this.ladder = ladder;
		this.group = group;
		this.skill = skill;
		this.totalPromotions = totalPromotions;
	}

	public String getLadderName() {
		return ladder;
	}

	public String getGroupName() {
		return group.name;
	}

	/**
	 * The level comes from the group's requirements for this event's skill, not from the player's
	 * current level.
	 */
	public int getSkillLevel() {
		return group.skills.get(skill);
	}

	public SkillType getSkill() {
		return skill;
	}

	public int getTotalPromotions() {
		return totalPromotions;
	}

	/**
	 * One list shared by every PromotionEvent. Bukkit finds listeners through the static
	 * getHandlerList, so both accessors must return this same instance.
	 */
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
