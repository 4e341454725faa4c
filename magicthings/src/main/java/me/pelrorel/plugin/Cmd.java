/*
 * Answers the MagicThings command with chat help pages for players. onCommand checks the sender
 * and the argument count and picks a page, and sendInfo writes that page's colored lines. Whenever
 * either method yields false, the server then shows the command's usage line to the sender.
 */
package me.pelrorel.plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmd implements CommandExecutor {
    /**
     * Used only to read the plugin version for page 0.
     */
    Main plugin;
    
    public Cmd (Main plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String scmd, String[] args) {
        boolean success = false;
        
        // getName gives the declared command name rather than the typed label, so an alias arrives
        // under that name.
        if (cmd.getName().equalsIgnoreCase("MagicThings") || cmd.getName().equalsIgnoreCase("MT")) {
            // Non-players get this notice and a false result, so the usage line follows it.
            if (!(sender instanceof Player)) {
                sender.sendMessage("You can only perform this as a Player.");        
            }
            else {
                Player p = (Player)sender;

                if (args.length == 0) {
                    try {
                        success = sendInfo(p,"0");
                    } catch (NullPointerException e){ 
                    }
                }
                // Only two arguments that begin with help select a page; any other count, such as
                // help alone, returns false.
                if (args.length == 2) {
                    /* Help Pages */
                    if (args[0].equalsIgnoreCase("help")) {
                        try {
                            // An unknown page such as 2 makes sendInfo return false, and a
                            // NullPointerException caught here also leaves success false.
                            success = sendInfo(p,args[1]);
                        }
                        catch (NullPointerException e) {
                        }
                    }
                }
            }
        }
        return success;
    }
    
    /**
     * Writes the page named by type and returns true, or sends nothing and returns false when type
     * is neither 0 nor 1.
     */
    private boolean sendInfo(Player p,String type) throws NullPointerException {
        boolean success = false;
        if (type.equals("0")) {
            /* Default Help Page */
            p.sendMessage(ChatColor.BLUE + "#######" + ChatColor.RED + "MagicThings" + ChatColor.BLUE + "#######");
            p.sendMessage(ChatColor.BLUE  + "Use /MagicThings help <page> " + "to view the help sites.");
            p.sendMessage(ChatColor.BLUE  + "This plugin was developed by ExampleDev.");
            // The version comes from the plugin description, which is read from plugin.yml.
            p.sendMessage(ChatColor.BLUE  + "Plugin Version: " + plugin.getDescription().getVersion());
            success = true;
        }
        if (type.equals("1")) {
            /* Help Page 1 */
            p.sendMessage(ChatColor.BLUE + "#######" + ChatColor.RED + "Help Page 1" + ChatColor.BLUE + "#######");
            p.sendMessage(ChatColor.BLUE  + "You have to rename yout Items an the " + "anvil to get various effects.");
            p.sendMessage(ChatColor.BLUE  + "You can rename your Items to the following names:");
            p.sendMessage(ChatColor.BLUE  + "----Helmets----");
            p.sendMessage(ChatColor.RED   + "Nightvision " + ChatColor.BLUE + "- Lets you see in the Night!");
            p.sendMessage(ChatColor.BLUE  + "----Boots----");
            p.sendMessage(ChatColor.RED   + "Flamewalker " + ChatColor.BLUE + "- Leave a burning Path!");
            p.sendMessage(ChatColor.BLUE  + "----Bow----");
            p.sendMessage(ChatColor.RED   + "WitherBow " + ChatColor.BLUE + "- Feel like a Wither!");
            p.sendMessage(ChatColor.RED   + "ThunderBow " + ChatColor.BLUE + "- Control the Thunder!");
            p.sendMessage(ChatColor.BLUE  + "----Fishing Rod----");
            p.sendMessage(ChatColor.RED   + "MagicWand " + ChatColor.BLUE + "- Control the Thunder!");
            p.sendMessage(ChatColor.BLUE  + "----Stick----");
            p.sendMessage(ChatColor.RED   + "MagicalWhip " + ChatColor.BLUE + "- Ride the Mobs!");
            p.sendMessage(ChatColor.BLUE  + "----Flint and Steel----");
            p.sendMessage(ChatColor.RED   + "Exploder " + ChatColor.BLUE + "- Reign over the Explosions!");
            success = true;
        }  
        return success;
    }
}
