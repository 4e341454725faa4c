// Stand-in for the Bukkit server API.
package org.bukkit.command;

public class Command {
	final String name;
	public final String usage;
	public CommandExecutor executor;

	public Command(String name, String usage, CommandExecutor executor) {
		this.name = name;
		this.usage = usage != null ? usage : "/" + name;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	/**
	 * Bukkit declares setExecutor on PluginCommand rather than Command.
	 */
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
