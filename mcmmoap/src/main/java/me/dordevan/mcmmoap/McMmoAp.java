/*
 * Entry point of the Bukkit plugin. On enable it reads its own name and version and sets up the
 * logger. It then starts a chain of static helper classes, registers three event listeners and
 * binds four command aliases to one shared executor. Help and promotion start last. onDisable
 * tears these down in roughly reverse order and ends with the logger, so earlier shutdown steps
 * can still log. The listeners and the command manager are built when the plugin object is
 * constructed, and each holds this plugin instance.
 */
package me.dordevan.mcmmoap;

import me.dordevan.mcmmoap.commands.AutoPromoteCmd;
import me.dordevan.mcmmoap.extras.AntiPlayerSpam;
import me.dordevan.mcmmoap.extras.CommandManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class McMmoAp extends JavaPlugin {
    private final APPluginListener pluginListener = new APPluginListener(this);
    private final CommandManager commandManager = new CommandManager(this);
    private final APLevelListener levelListener = new APLevelListener(this);
    private final APPlayerListener playerListener = new APPlayerListener(this);
    public String name;
    public String version;
    private AntiPlayerSpam antiSpammer;

    @Override
    public void onEnable() {
        name = getDescription().getName();
        version = getDescription().getVersion();
        
        antiSpammer = new AntiPlayerSpam(this);
        
        APLogger.initialize(this);
        // The prefix embeds the plugin name, so it must be set after the name is read from the
        // description.
        APLogger.setPrefix(ChatColor.DARK_GREEN + "[" + ChatColor.YELLOW + name + ChatColor.DARK_GREEN + "] " + ChatColor.WHITE);

        // Initialize all the static classes
        APSettings.initialize(this);
        APLanguage.initialize(this);
        APDebug.initialize(this);
        // The database starts only when this flag is set; onDisable checks the same flag before
        // shutting it down.
        if (APConstants.databaseEnabled) APDatabase.initialize(this);
        APPermissions.initialize(this);
        
        // Register with Bukkit
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(pluginListener, this);
        pm.registerEvents(levelListener, this);
        pm.registerEvents(playerListener, this);
        
        // Add all of the commands
        setupCommands();
        
        APHelp.initialize(this);
        APPromotion.initialize(this);

        APLogger.info(name + " version " + version + " is enabled!");
    }

    private void setupCommands() {
        AutoPromoteCmd executor = new AutoPromoteCmd(this);
        // All four aliases share one executor, so they behave identically.
        addCommand("ap", executor);
        addCommand("mcmmoap", executor);
        addCommand("autopromote", executor);
        addCommand("mcmmoautopromote", executor);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Routes every command through the manager, which holds each alias registered by
        // addCommand.
        return commandManager.dispatch(sender, cmd, label, args);
    }
    
    private void addCommand(String command, CommandExecutor executor) {
        // Each alias must be declared in the plugin description, otherwise getCommand returns null
        // and this line throws.
        getCommand(command).setExecutor(executor);
        commandManager.addCommand(command, executor);
    }

    @Override
    public void onDisable() {
        APPromotion.disable();
        
        pluginListener.disable();
        playerListener.disable();
        levelListener.disable();
        
        APPermissions.disable();
        if (APConstants.databaseEnabled) APDatabase.disable();
        
        APDebug.disable();
        APLanguage.disable();
        APSettings.disable();

        antiSpammer = null;
        
        // Logged before the logger is disabled so the message still appears.
        APLogger.info(name + " disabled.");
        APLogger.disable();
    }
    
    public boolean playerOnline(String name) {
        for (Player player : getServer().getOnlinePlayers()) {
            // The match ignores case, so "steve" matches an online "Steve"; with nobody online the
            // loop is skipped and false is returned.
            if (player.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
    
    public AntiPlayerSpam getAntiSpammer() {
        return antiSpammer;
    }
}
