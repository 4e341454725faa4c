// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ProjectileLaunchEvent extends EntityEvent {
	public ProjectileLaunchEvent(Entity entity) {
		super(entity);
	}
}
