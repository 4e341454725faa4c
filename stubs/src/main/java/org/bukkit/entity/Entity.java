// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * Methods here only set fields and print, where Bukkit's Entity acts on the world.
 */
public class Entity {
	final EntityType type;
	public World world;
	public Location location;
	public int id;
	public Vector velocity;
	public Entity shooter, passenger;
	public boolean removed;

	public Entity(EntityType type) {
		this.type = type;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return world;
	}

	public Entity getShooter() {
		return shooter;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		world.print(this + " flies at " + velocity);
	}

	public void playEffect(EntityEffect effect) {
		world.print(this + " plays " + effect);
	}

	public void remove() {
		removed = true;
		world.print(this + " removed");
	}

	public Entity getPassenger() {
		return passenger;
	}

	public void setPassenger(Entity passenger) {
		this.passenger = passenger;
		world.print(this + " carries " + passenger);
	}

	public void eject() {
		if (passenger != null) world.print(this + " throws off " + passenger);
		passenger = null;
	}

	public String toString() {
		return type + " #" + id;
	}
}
