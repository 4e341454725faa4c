// Stand-in for the Bukkit server API.
package org.bukkit.entity;

public class WitherSkull extends Entity {
	public WitherSkull() {
		super(EntityType.WITHER_SKULL);
	}
}
