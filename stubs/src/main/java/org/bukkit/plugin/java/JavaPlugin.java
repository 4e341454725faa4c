// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements CommandExecutor {
	public Server server;
	public PluginDescriptionFile description;
	public File dataFolder;
	FileConfiguration config;
	public static boolean building; // set by the server for the one plug-in object it builds

	/**
	 * Allows one construction each time the flag is set, whereas Bukkit instead requires loading
	 * through its plugin class loader.
	 */
	public JavaPlugin() {
		if (!building) throw new IllegalStateException("Plugin already initialized!");
		building = false;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return server.commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = FileConfiguration.load(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		getConfig().save(new File(dataFolder, "config.yml"));
	}
}
