// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	final ItemMeta meta;

	public ItemStack(Material type, String name) {
		this.type = type;
		meta = new ItemMeta(name);
	}

	public Material getType() {
		return type;
	}

	/**
	 * Returns shared meta; Bukkit returns copies.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}
}
