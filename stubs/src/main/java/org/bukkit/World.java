// Stand-in for the Bukkit server API.
package org.bukkit;

import java.io.PrintStream;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * Each action here only prints a line, where Bukkit's World changes the world.
 */
public class World {
	final PrintStream out;
	int ids;

	public World(PrintStream out) {
		this.out = out;
	}

	public void print(String line) {
		out.println(line);
	}

	public <T extends Entity> T spawn(T entity, Location location) {
		entity.world = this;
		entity.location = location;
		entity.id = ids++;
		print(entity + " spawned at " + location);
		return entity;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		return spawn(new Entity(type), location);
	}

	public void playEffect(Location location, Effect effect, int data) {
		print("effect " + effect + " at " + location + " data " + data);
	}

	public void strikeLightning(Location location) {
		print("lightning at " + location);
	}

	public void createExplosion(Location location, float power) {
		print("explosion of " + power + " at " + location);
	}
}
