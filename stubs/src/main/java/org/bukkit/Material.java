// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material { IRON_HELMET, IRON_BOOTS, BOW, FISHING_ROD, FLINT_AND_STEEL, STICK, FIRE }
