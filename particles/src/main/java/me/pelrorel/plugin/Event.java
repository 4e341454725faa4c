/*
 * Plays particles at a player's position on every move, picked from the config's Effect string,
 * which is read on each event so a reload applies at once. The constructor registers the listener
 * itself.
 */
package me.pelrorel.plugin;

import org.bukkit.Effect;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Event implements Listener {
	Main plugin;
	
	public Event(Main plugin)
	{
		this.plugin = plugin;
		// Constructing an Event is therefore enough to start receiving PlayerMoveEvent.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		Location l = p.getLocation();
		World w = p.getWorld();
		// A null or unmatched value plays nothing, and matching is case-sensitive, so smoke does
		// not match Smoke.
		String effect = plugin.getConfig().getString("Effect");
		if (effect!=null)
		{	 
		 if (effect.equals("Smoke")) w.playEffect(l, Effect.SMOKE, 50);
		 if (effect.equals("SpawnerFlames")) w.playEffect(l, Effect.MOBSPAWNER_FLAMES, 50);
		 if (effect.equals("ThrownPotion")) w.playEffect(l, Effect.POTION_BREAK, 50);
		 if (effect.equals("EnderSignal")) w.playEffect(l, Effect.ENDER_SIGNAL, 50);
		 if (effect.equals("Hearts"))
		 {
			 // Hearts need a wolf entity, so spawn one briefly and remove it again
			 Entity et = w.spawnEntity(l, EntityType.WOLF);
			 et.playEffect(EntityEffect.WOLF_HEARTS);
			 et.remove();
		 }
		 // all plays each of the four world effects plus the wolf hearts on every move.
		 if (effect.equals("all"))
		 {
			 w.playEffect(l, Effect.SMOKE, 50);
			 w.playEffect(l, Effect.MOBSPAWNER_FLAMES, 50);
			 w.playEffect(l, Effect.POTION_BREAK, 50);
			 w.playEffect(l, Effect.ENDER_SIGNAL, 50);
			 Entity et = w.spawnEntity(l, EntityType.WOLF);
			 et.playEffect(EntityEffect.WOLF_HEARTS);
			 et.remove();
		 }
		}
	}
}
