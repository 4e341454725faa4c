// Stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

public class ItemMeta {
	final String displayName;

	public ItemMeta(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
