// Stands in for mcMMO's event of a player's skill levelling up.
package com.gmail.nossr50.events.experience;

import com.gmail.nossr50.skills.utilities.SkillType;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class McMMOPlayerLevelUpEvent extends PlayerEvent {
	private final SkillType skill;

	public McMMOPlayerLevelUpEvent(Player player, SkillType skill) {
		super(player);
		this.skill = skill;
	}

	public SkillType getSkill() { return skill; }
}
