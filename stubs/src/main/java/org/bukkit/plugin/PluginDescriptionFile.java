// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

public class PluginDescriptionFile {
	final String version;

	public PluginDescriptionFile(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
