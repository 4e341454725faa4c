/*
 * Runs the particles command: only the single argument reload, in any letter case, rereads the
 * config so later moves use the new Effect.
 */
package me.pelrorel.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Cmd implements CommandExecutor{
	Main plugin;
	
	public Cmd(Main plugin)
	{
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		boolean success = false;
		
		if (cmd.getName().equalsIgnoreCase("particles"))
		{
			if (args.length == 1 && args[0].equalsIgnoreCase("reload"))
			{
				plugin.reloadConfig();
				success = true;
			}
		}
		
		// Returning false lets Bukkit show the command's usage text.
		return success;
	}	
}
