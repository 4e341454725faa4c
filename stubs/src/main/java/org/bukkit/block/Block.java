// Stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	final Location location;

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Only prints; Bukkit's setType changes the block.
	 */
	public void setType(Material type) {
		location.world.print("block at " + location + " set to " + type);
	}
}
