// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.HashSet;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity implements CommandSender {
	public final PlayerInventory inventory = new PlayerInventory();
	public final HashSet<String> permissions = new HashSet<>();
	public ItemStack hand;
	public Location target;

	public Player() {
		super(EntityType.PLAYER);
	}

	public void sendMessage(String message) {
		world.print("player sees: " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void addPotionEffect(PotionEffect effect, boolean force) {
		world.print("player gets " + effect);
	}

	/**
	 * Ignores both arguments and returns the preset target's block, unlike Bukkit, which traces
	 * the player's sight line.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		return target.getBlock();
	}

	public <T extends Entity> T launchProjectile(Class<T> type) {
		try {
			return world.spawn(type.getConstructor().newInstance(), location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public String toString() {
		return "player";
	}
}
