/*
 * Turns renamed items into magic ones by listening to server events. Each non-empty handler takes
 * the player from its event and passes it to a check method. That method reads the display name
 * and material of the worn or held item and acts on a match, mostly only with a permission: it
 * adds a potion effect, sets fire, swaps an arrow for a wither skull, calls lightning or an
 * explosion, or mounts an entity. A null anywhere in the item chain throws a NullPointerException
 * that the calling handler drops, so an empty slot does nothing.
 */
package me.pelrorel.plugin;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Event implements Listener {
    Main plugin;
    public Event (Main plugin) {
        this.plugin = plugin;
        
        // Building the object is enough to start receiving events; Main builds it once in
        // registerEvent.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
    
    @EventHandler
    public void onMove (PlayerMoveEvent e) {
        try {
            Player p = e.getPlayer();
            checkHelmet (p);
        }
        catch (NullPointerException e1 ) {
        }
    }
    
    /**
     * Boots run in their own handler, so a player with no helmet, whose helmet check throws, is
     * still checked for Flamewalker.
     */
    @EventHandler
    public void onMove2 (PlayerMoveEvent e) {
        try {
            Player p = e.getPlayer();
            checkBoots (p);
        }
        catch (NullPointerException e1) {
        }
    } 
    
    @EventHandler
    public void onMove3 (PlayerMoveEvent e) {
    }
    
    @EventHandler
    public void onShoot (ProjectileLaunchEvent e) {
        try {           
            // Only arrows shot by a player pass, so the wither skull that checkBow launches is
            // never treated as a shot.
            if (e.getEntity().getShooter() instanceof Player && (e.getEntity() instanceof Arrow)) {
                Player p = (Player) e.getEntity().getShooter();
                checkBow (p,e);
            }
        }
        catch (NullPointerException e1) {
        }
    }
    
    @EventHandler
    public void onShootHit (ProjectileHitEvent e) {
        try {           
            if (e.getEntity().getShooter() instanceof Player && (e.getEntity() instanceof Arrow)) {
                Player p = (Player) e.getEntity().getShooter();
                checkBowHit (p,e);
            }
        }
        catch (NullPointerException e1) {
        }
    }
    
    @EventHandler
    public void onInteract (PlayerInteractEvent e) {
        try {
            Player p = e.getPlayer();
            checkItem (p,e);
        }
        catch (NullPointerException e1) {
        }
    }
    
    @EventHandler
    public void onEntityInteract (PlayerInteractEntityEvent e){
        try {
            Player p = e.getPlayer();
            checkItem2 (p,e);
        }
        catch (NullPointerException e1) {
        }
    }
    
    private void checkHelmet (Player p) throws NullPointerException
    {
        // An empty helmet slot, or any other null along this chain, throws here, and onMove
        // ignores the exception.
        String Name = p.getInventory().getHelmet().getItemMeta().getDisplayName();
        
        if (Name.equals("Nightvision") && (p.hasPermission("MagicThing.Nightvision") || p.hasPermission("MagicThings.*"))) {
            // 400 ticks is 20 seconds. Because this runs on each move and force replaces the
            // current effect, the timer restarts while the player keeps moving.
            p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 400, 10),true);
        }
    }
    
    private void checkBoots (Player p) throws NullPointerException 
    {
        String Name = p.getInventory().getBoots().getItemMeta().getDisplayName();
        
        if (Name.equals("Flamewalker") && (p.hasPermission("MagicThing.Flamewalker") || p.hasPermission("MagicThings.*"))) {
            p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 400, 50),true);
            // The block at the player's position turns to fire on each move, which leaves the
            // burning path.
            p.getLocation().getBlock().setType(Material.FIRE);
        }
    }
    
    private void checkBow (Player p, ProjectileLaunchEvent e) throws NullPointerException {
        
        String Name = p.getItemInHand().getItemMeta().getDisplayName();
        Material Item = p.getItemInHand().getType();
        
        if (Name.equals("WitherBow") && Item == Material.BOW && (p.hasPermission("MagicThing.Bow.Wither") || p.hasPermission("MagicThings.*"))) {
            // Replace the arrow with a wither skull flying at the same speed
            Vector v = e.getEntity().getVelocity();
            e.getEntity().remove();
            
            // The skull starts from the player with the arrow's velocity; in the test, aiming at
            // 10 60 10 from 1 64 2 gives 9,-4,8.
            p.launchProjectile(WitherSkull.class).setVelocity(v);
        }
    }
    
    private void checkBowHit (Player p, ProjectileHitEvent e) throws NullPointerException {
        
        // The hand is read when the arrow lands, not when it was shot, so switching away from the
        // bow before impact means no lightning.
        String Name = p.getItemInHand().getItemMeta().getDisplayName();
        Material Item = p.getItemInHand().getType();
        
        if (Name.equals("ThunderBow") && Item == Material.BOW && (p.hasPermission("MagicThing.Bow.Thunder") || p.hasPermission("MagicThings.*"))) {
            p.getWorld().strikeLightning(e.getEntity().getLocation());
        }
    }
    
    private void checkItem (Player p, PlayerInteractEvent e) throws NullPointerException {
        
        String Name = p.getItemInHand().getItemMeta().getDisplayName();
        Material Item = p.getItemInHand().getType();
        
        if (Name.equals("MagicWand") && Item == Material.FISHING_ROD && (p.hasPermission("MagicThing.Wand") || p.hasPermission("MagicThings.*"))) {
            // A null transparency set counts only air as see-through, and the search reaches 200
            // blocks.
            p.getWorld().strikeLightning(p.getTargetBlock(null, 200).getLocation());
        }
        
        if (Name.equals("Exploder") && Item == Material.FLINT_AND_STEEL && (p.hasPermission("MagicThing.Exploder") || p.hasPermission("MagicThings.*"))) {
            // Enabled is compared as text; getString also turns a YAML boolean true into "true",
            // so quoted and plain values both work.
            String Enabled = plugin.getConfig().getString(plugin.ExPath1);
            if (Enabled.equals("true")) {
                int Strength = plugin.getConfig().getInt(plugin.ExPath2);
                p.getWorld().createExplosion(p.getTargetBlock(null,200).getLocation(), Strength);
            }
        }
    }
    
    private void checkItem2 (Player p, PlayerInteractEntityEvent e) throws NullPointerException {
        
        String Name = p.getItemInHand().getItemMeta().getDisplayName();
        Material Item = p.getItemInHand().getType();
        
        // Any player holding a stick named MagicalWhip can use it, as no permission is tested.
        if (Name.equals("MagicalWhip") && Item == Material.STICK) {
            // Mount the clicked entity, or throw off whoever is riding it
            Entity et = e.getRightClicked();
            // Clicking an entity without a rider mounts the player on it; otherwise eject throws
            // off its rider, whoever that is, so clicks alternate.
            if (et.getPassenger() == null) {
                et.setPassenger(p);
            }
            else {
                et.eject();
            }
        }
    }
    
}
