/*
 * When a player clicks with a compass, points the compass at the nearest other player in the same
 * world who is not a spectator, and tells the player that name and the distance in whole blocks,
 * or that no one is there.
 */
package de.QUANOLOR.Survival.Listener;

import de.QUANOLOR.Survival.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Tracker implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if (e.getItem() == null || e.getItem().getType() != Material.COMPASS) {
			return;
		}
		Player p = e.getPlayer();
		Player target = null;
		// This starts at the largest double, so the first qualifying player always replaces it;
		// the strict < keeps the earlier of two equally near players.
		double distance = Double.MAX_VALUE;
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (all != p && all.getWorld() == p.getWorld() && all.getGameMode() != GameMode.SPECTATOR
					&& all.getLocation().distance(p.getLocation()) < distance) {
				target = all;
				distance = all.getLocation().distance(p.getLocation());
			}
		}
		if (target == null) {
			p.sendMessage(main.pr + " §cKein Spieler in deiner Welt!");
			return;
		}
		p.setCompassTarget(target.getLocation());
		p.sendMessage(main.pr + " §eDein Kompass zeigt auf §a" + target.getDisplayName() + " §8(§e" + (int) distance
				+ " Blöcke§8)");
	}
}
