// Stand-in for Bukkit's Material: the one item the project hands out.
package org.bukkit;

public enum Material {
	COMPASS;
}
