// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class PlayerInventory {
	public ItemStack helmet, boots;

	public ItemStack getHelmet() {
		return helmet;
	}

	public ItemStack getBoots() {
		return boots;
	}
}
