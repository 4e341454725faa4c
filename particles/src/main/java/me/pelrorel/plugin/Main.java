/*
 * Plugin entry point: on enable it writes config defaults, registers the movement listener, then
 * binds the particles command to Cmd.
 */
package me.pelrorel.plugin;

import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {
	
	public Event E;
	
	public void onDisable()
	{
		
	}
	
	public void onEnable()
	{ 
		// Runs first so the config holds Effect before moves are handled.
		loadConfig();
		registerEvent();
		getCommand("particles").setExecutor(new Cmd(this));
	}
	
	public void registerEvent()
	{
		E = new Event(this);
	}
	
	private void loadConfig()
	{
		FileConfiguration Config = getConfig();
		Config.addDefault("Effect", "Smoke");
		String[] Possible = {"Smoke",
					"SpawnerFlames",
					"EnderSignal",
					"ThrownPotion",
					"Hearts (Warning: can cause serverside lags)",
					"Firework (Warning: can cause client/server-side lags)",
					"all (Warning: can cause client/server-side lags)"};
		
		// Only Effect is read elsewhere; this list is written for server owners to read.
		Config.addDefault("PossibleEffects", Possible);
		// copyDefaults adds missing keys without overwriting set values, and saveConfig writes
		// them to disk.
		Config.options().copyDefaults(true);
		saveConfig();
	}

}
