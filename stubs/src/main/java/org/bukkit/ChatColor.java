// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), RED('c');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
