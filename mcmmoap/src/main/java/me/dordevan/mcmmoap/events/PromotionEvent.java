package me.dordevan.mcmmoap.events;

import com.gmail.nossr50.skills.utilities.SkillType;

import me.dordevan.mcmmoap.APPromotion;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

/**
 * Called when a player gets promoted.
 */
public class PromotionEvent extends PlayerEvent {
    private int totalPromotions;
    private String ladder;
    private APPromotion.APGroup group;
    private SkillType skill;

    /**
     * The group is kept by reference, so getGroupName and getSkillLevel read its values at call
     * time.
     */
    public PromotionEvent(Player player, String ladder, APPromotion.APGroup group, SkillType skill, int totalPromotions) {
        super(player);
        
        this.ladder = ladder;
        this.group = group;
        this.skill = skill;
        this.totalPromotions = totalPromotions;
    }

    /**
     * Gets the name of the ladder that the player was just promoted in.
     * 
     * @return The name of the ladder that was promoted on.
     */
    public String getLadderName() {
        return ladder;
    }
    
    /**
     * Get the name of the group that was promoted to.
     * 
     * @return The name of the group that was promoted to.
     */
    public String getGroupName() {
        return group.name;
    }
    
    /**
     * Get the level that the player promoted to.
     * The level comes from the group's requirements for this event's skill, not from the player's
     * current level.
     * 
     * @return The level that the player promoted to
     */
    public int getSkillLevel() {
        // The group's skills map needs an entry for this skill, because the Integer is unboxed to
        // int here.
        return group.skills.get(skill);
    }
    
    public SkillType getSkill() {
        return skill;
    }
    
    public int getTotalPromotions() {
        return totalPromotions;
    }
    
    /**
     * Bukkit looks up an event's HandlerList through a static getHandlerList. Both accessors
     * return this one list.
     */
    private static final HandlerList handlers = new HandlerList();
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
