// Stand-in for Bukkit's Plugin: what the project reaches through main.plugin.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	FileConfiguration getConfig();

	void saveConfig();
}
