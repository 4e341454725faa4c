// Stand-in for the Bukkit server API.
package org.bukkit.potion;

public class PotionEffect {
	final PotionEffectType type;
	final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/**
	 * Text differs from Bukkit's own format.
	 */
	public String toString() {
		return type + " for " + duration + " ticks at " + amplifier;
	}
}
