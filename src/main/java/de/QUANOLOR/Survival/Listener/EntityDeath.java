/*
 * Handles a player killed by another player: both are told of the kill, every online player gets a
 * broadcast, the killer's health is set to 9.0, and the victim becomes a flying spectator handed
 * to Teleport.TeleportToSpec. Deaths with no killing player, and deaths of non-players, are
 * ignored.
 */
package de.QUANOLOR.Survival.Listener;

import de.QUANOLOR.Survival.Game.Teleport;
import de.QUANOLOR.Survival.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class EntityDeath implements Listener{
	
	@EventHandler
	public void onDeath(EntityDeathEvent event) {
		// Deaths without a recorded killer, such as falls, end here.
		if(event.getEntity().getKiller() == null) {
			return;
		}
		// only player deaths are handled here
		if(!(event.getEntity() instanceof Player)) {
			return;
		}
		if(event.getEntity().getKiller() instanceof Player) {
			Player p = (Player) event.getEntity();
			Player k = event.getEntity().getKiller();
/*	Killer	*/k.sendMessage("§8§l>> §aDu hast §6§l" + p.getDisplayName() + "§a getötet!");
	        // Fixed value, the same health players get on join in Messages.
	        k.setHealth(9.0);
/*	Gekillt*/p.sendMessage("§8§l>> §aDu wurdest von §6§l" + k.getDisplayName() + "§a getötet!");
	        // The broadcast reaches the victim and killer too.
	        for(Player all : Bukkit.getOnlinePlayers()) {
	        	all.sendMessage(main.pr + " §7Der Spieler §6§l>>§a" + p.getDisplayName() + " §7wurde von §6§l>>§a" + k.getDisplayName());
	        }
	        	// Spectator mode keeps the victim out of play, and flight is allowed before the
	        	// teleport.
	        	p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage("§e§lDU Spectatest nun!");
				p.setAllowFlight(true);
				Teleport.TeleportToSpec(p);
		}
	}

}
