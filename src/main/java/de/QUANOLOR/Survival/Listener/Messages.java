/*
 * Resets each joining player to adventure mode, 9.0 health, food level 16 and an empty inventory,
 * then teleports them to a lobby read from the plugin config. Join and quit broadcasts are
 * replaced with custom text, and the vanilla death message is blanked.
 */
package de.QUANOLOR.Survival.Listener;

import de.QUANOLOR.Survival.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Messages implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.setHealth(9.0);
		p.setFoodLevel(16);
		p.getInventory().clear();
		p.setGameMode(GameMode.ADVENTURE);
		e.setJoinMessage("§7§l»  §a" + p.getDisplayName() + " §3hat das Spiel betreten!");
		// The world is looked up by the name under Lobby.World, and each coordinate reads as 0.0
		// when its key is absent.
		World w = Bukkit.getServer().getWorld(main.plugin.getConfig().getString("Lobby.World"));
		double x = main.plugin.getConfig().getDouble("Lobby.X");
		double y = main.plugin.getConfig().getDouble("Lobby.Y");
		double z = main.plugin.getConfig().getDouble("Lobby.Z");
		p.teleport(new Location(w, x, y, z));
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage("§7> §a" + p.getDisplayName() + " §3hat das Spiel verlassen!");
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// Hides the vanilla death text; kills by players are announced by EntityDeath instead.
		e.setDeathMessage(" ");
	}
}
