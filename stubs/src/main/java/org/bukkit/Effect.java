// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Effect { SMOKE, MOBSPAWNER_FLAMES, POTION_BREAK, ENDER_SIGNAL }
