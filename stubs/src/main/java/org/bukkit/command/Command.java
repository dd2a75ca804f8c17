// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit.command;

public class Command {
	private final String name;
	private final String usage;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	/** The name plugin.yml declares, whatever label the sender typed. */
	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}
}
