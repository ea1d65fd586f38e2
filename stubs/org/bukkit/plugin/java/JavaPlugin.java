// Stand-in for Bukkit's JavaPlugin: the server hands it its data folder and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private File configFile;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private FileConfiguration config;

	public final void init(File dataFolder, Iterable<String> commandNames) {
		configFile = new File(dataFolder, "config.yml");
		for (String command : commandNames) {
			commands.put(command, new PluginCommand(command));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	@Override
	public FileConfiguration getConfig() {
		// Unlike Bukkit, this stub applies no defaults from a config.yml inside the plugin jar;
		// when the file is missing, the configuration starts empty.
		if (config == null) {
			config = new FileConfiguration();
			if (configFile.exists()) {
				config.load(configFile);
			}
		}
		return config;
	}

	@Override
	public void saveConfig() {
		getConfig().save(configFile);
	}
}
