/*
 * Moves a player to one of the two positions saved by the setup commands and gives them the
 * matching items and game mode. Positions are rebuilt from the config on every call, so they
 * follow the latest /setspawn or /setspec.
 */
package de.QUANOLOR.Survival.Game;

import de.QUANOLOR.Survival.Utils.Items;
import de.QUANOLOR.Survival.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Teleport implements Listener
{
	
	
	/**
	 * Clears the inventory first, so only what Items.getLobbyItems adds remains. The player is set
	 * to survival mode and placed at the "Spawn" world and X/Y/Z that /setspawn saved.
	 */
	public static void TeleportToArena(Player p)
	{
		p.getInventory().clear();
		Items.getLobbyItems(p);
		p.setGameMode(GameMode.SURVIVAL);
		final World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Spawn.World"));
		double x = main.plugin.getConfig().getDouble("Spawn.X");
		double y = main.plugin.getConfig().getDouble("Spawn.Y");
		double z = main.plugin.getConfig().getDouble("Spawn.Z");
		p.teleport(new Location(w, x, y, z));
	}
	
	/**
	 * Unlike the arena path, this does not clear the inventory before Items.getLobbySpecItems. The
	 * player is put in spectator mode at the "Spectator" point saved by /setspec.
	 */
	public static void TeleportToSpec(Player p)
	{
		Items.getLobbySpecItems(p);
		p.setGameMode(GameMode.SPECTATOR);
		final World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Spectator.World"));
		double x = main.plugin.getConfig().getDouble("Spectator.X");
		double y = main.plugin.getConfig().getDouble("Spectator.Y");
		double z = main.plugin.getConfig().getDouble("Spectator.Z");
		p.teleport(new Location(w, x, y, z));
	}
	
	

}
