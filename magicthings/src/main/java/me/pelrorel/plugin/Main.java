/*
 * Starts and stops the plugin. onEnable writes the Exploder defaults to config.yml, creates the
 * listener, which registers itself, binds the MagicThings command to Cmd and prints a notice;
 * onDisable prints the matching notice.
 */
package me.pelrorel.plugin;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor { 
    
   /* Config Paths */
    public String ExPath1 = "MagicThings.Exploder.Enabled", 
                  ExPath2 = "MagicThings.Exploder.Strength",
                  
                  WPath   = "MagicThings.Wand.Enabled",
                  
                  NPath   = "MagicThings.Nightvision.Enabled",
                  FPath   = "MagicThings.Flamewalker.Enabled",
                  
                  BwPath  = "MagicThings.Bow.Wither.Enabled", 
                  BtPath  = "MagicThings.Bow.Thunder.Enabled";
                  
   /* Event */
    public Event E;
    
    @Override
    public void onDisable (){
        System.out.print("[MagicThings] MagicThings by ExampleDev is disabled.");
    }
    
    @Override
    public void onEnable(){
        // The config comes first, so its defaults exist before any handler can read them.
        loadConfig();
        registerEvent();
        getCommand("MagicThings").setExecutor(new Cmd(this));
        System.out.print("[MagicThings] MagicThings by ExampleDev is enabled.");
    }
    
    public void registerEvent() {
        E = new Event (this);
    }
    
    private void loadConfig() {
        // Enabled defaults to the string false, so it is saved quoted as 'false'.
        getConfig().addDefault(ExPath1,"false");
        getConfig().addDefault(ExPath2,4);
        
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
