package me.dordevan.mcmmoap.extras;

/**
 * The level of detail for a message. Depending on where the message is shown,
 * some types of messages may not be shown. For example, this may be set to NORMAL
 * on the console but IMPORTANT in-game.
 */
public enum DebugDetailLevel {
    /**
     * Debug messages that detail nearly every part of the code. This is probably
     * not best suited for admins, but more for developers.
     */
    EVERYTHING,
    
    /**
     * Shows the normal flow of events. This esures that events are occuring properly.
     */
    NORMAL,
    
    /**
     * Shows important events, like warnings and errors.
     */
    IMPORTANT;
}
