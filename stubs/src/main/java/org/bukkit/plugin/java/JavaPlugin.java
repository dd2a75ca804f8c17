// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

/** A plug-in's main class; the server that loads it calls init, then onEnable. */
public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	/** commands holds those plugin.yml declares, keyed by their lower-case names. */
	public final void init(Server running, File folder, Map<String, PluginCommand> declared) {
		server = running;
		dataFolder = folder;
		commands = declared;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	/** The command plugin.yml declares under that name, whatever its case; null for any other. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from the data folder again, over the defaults in the plug-in's own config.yml. */
	public void reloadConfig() {
		config = FileConfiguration.load(new File(dataFolder, "config.yml"), getClass().getClassLoader().getResource("config.yml"));
	}

	public void saveConfig() {
		getConfig().save(new File(dataFolder, "config.yml"));
	}
}
