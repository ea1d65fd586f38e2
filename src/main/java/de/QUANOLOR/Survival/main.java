/*
 * Plugin entry point. onEnable registers the listeners, publishes the plugin instance, starts the
 * lobby countdown, binds the commands and sets the phase to Lobby. The class also counts kills per
 * player name in memory and gives each player a private sidebar showing their own kill total. That
 * sidebar is rebuilt on join, quit, respawn and each player kill.
 */
package de.QUANOLOR.Survival;

import de.QUANOLOR.Survival.Commands.Hub;
import de.QUANOLOR.Survival.Commands.Survival;
import de.QUANOLOR.Survival.Commands.setlobby;
import de.QUANOLOR.Survival.Commands.setspec;
import de.QUANOLOR.Survival.Commands.setstart;
import de.QUANOLOR.Survival.Game.GameState;
import de.QUANOLOR.Survival.Game.InGame;
import de.QUANOLOR.Survival.Game.Lobby;
import de.QUANOLOR.Survival.Game.Restart;
import de.QUANOLOR.Survival.Game.Teleport;
import de.QUANOLOR.Survival.Listener.EntityDeath;
import de.QUANOLOR.Survival.Listener.Messages;
import de.QUANOLOR.Survival.Listener.Tracker;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class main extends JavaPlugin implements Listener {

	/**
	 * Chat prefix used by /survival and by the lobby countdown messages.
	 */
	public static String pr = "§7[§aSurvival§7]";
	/**
	 * Shared handle used by the commands, Teleport and the countdowns for config access and
	 * scheduling; it is assigned in onEnable.
	 */
	public static Plugin plugin;
	public static GameState status;

	@Override
	public void onEnable() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new Messages(), this);
		pm.registerEvents(new Lobby(), this);
		pm.registerEvents(new InGame(), this);
		pm.registerEvents(new Teleport(), this);
		pm.registerEvents(new Restart(), this);
		pm.registerEvents(new Tracker(), this);
		pm.registerEvents(new EntityDeath(), this);
		// Registering this class too lets its own handlers for ping, join, death, quit and respawn
		// fire.
		pm.registerEvents(this, this);

		
		System.out.println("SURVIVAL WURDE GESTARTET!");
		System.out.println("API GELADEN READY TO SETUP!!");

		// Must come before Lobby.launchCountdown, because that schedules its task with main.plugin
		// and Bukkit rejects a null plugin.
		plugin = this;

		Lobby.launchCountdown();

		// getCommand only finds names declared in plugin.yml. Note that "setspawn" is bound to the
		// setstart class.
		getCommand("setlobby").setExecutor(new setlobby());
		getCommand("setspawn").setExecutor(new setstart());
		getCommand("setspec").setExecutor(new setspec());
		getCommand("hub").setExecutor(new Hub(this));
		getCommand("survival").setExecutor(new Survival());
		status = GameState.Lobby;
	}

	@Override
	public void onDisable() {
		System.out.println("SURVIVAL WURDE GESTOPPT GRUND: SERVER STOP!");
	}

	@EventHandler
	public void onPing(ServerListPingEvent e) {
		e.setMotd("§0[§aLobby§0]");
		e.setMaxPlayers(24);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {

		Player player = event.getPlayer();
		// Three join handlers each rebuild the board; since each build is identical, the last one
		// to run decides nothing different.
		updateScoreboard(player);

	}

	@EventHandler
	public void onJoin2(PlayerJoinEvent event) {

		Player player = event.getPlayer();
		updateScoreboard(player);

	}
	
	/**
	 * Kill counts are keyed by player name and held only in memory, so they reset when the plugin
	 * reloads. Death, Join and Points are plugin-wide totals, not per player.
	 */
	Map<String, Integer> Kill = new HashMap<String, Integer>();
	int Death = 0;
	int Join = 0;
	int Points = 0;
	
	@EventHandler
	public void onDeath(EntityDeathEvent event) {
 
		// Only a player killed by another player counts; mob kills and deaths with no killer are
		// skipped.
		if ((event.getEntity().getKiller() != null)
				&& (event.getEntity().getKiller() instanceof Player)
				&& (event.getEntity() instanceof Player)) {
			Player player = event.getEntity().getKiller();
			// merge stores 1 for a new name or adds 1 otherwise, so 2 becomes 3.
			Kill.merge(player.getName(), 1, Integer::sum);
			// These ten increments raise the shared Points total by 10 per qualifying kill.
			Points++;
			Points++;
			Points++;
			Points++;
			Points++;
			Points++;
			Points++;
			Points++;
			Points++;
			Points++;
			// Only the killer's sidebar is refreshed here, not the victim's.
			updateScoreboard(player);
			
		}
    
	}
	
	@EventHandler
	public void onJ(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		updateScoreboard(p);
		Join++;
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// The board rebuilt here belongs to the player who is leaving.
		Join--;
		updateScoreboard(p);
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		// Counts every respawn on the server, not per player.
		Death++;
		updateScoreboard(p);
	}
 
	public void updateScoreboard(Player player) {
		sendScoreboard(player);
	}
 
	/**
	 * Builds a new scoreboard on every call instead of editing an old one. The label gets score 1
	 * and the kill number score 0, so the sidebar lists the label above the number; a player with
	 * 3 kills sees "Kills:" over a yellow "3".
	 */
	public void sendScoreboard(Player player) {
		
		ScoreboardManager sm = Bukkit.getScoreboardManager();
		Scoreboard board = sm.getNewScoreboard();
		Objective score = board.registerNewObjective("aaa", "bbb");
		score.setDisplayName("§aSURVIVAL");
		score.setDisplaySlot(DisplaySlot.SIDEBAR);
		score.getScore("§7Kills§8:").setScore(1);
		score.getScore("§e" + Kill.getOrDefault(player.getName(), 0)).setScore(0);
		player.setScoreboard(board);
		
	}
 }
