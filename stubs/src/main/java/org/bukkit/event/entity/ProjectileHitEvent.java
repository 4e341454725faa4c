// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ProjectileHitEvent extends EntityEvent {
	public ProjectileHitEvent(Entity entity) {
		super(entity);
	}
}
