/*
 * Loads the plugin named in plugin.yml into the stub Server and checks what it prints, what each
 * player receives and each player's state. Before every test, start() sends console output to a
 * buffer, uses a fresh temporary data folder, makes Alex an operator, runs the setup commands at x
 * 10, 20, 30 and 40, and joins Steve without operator rights. Time moves only through server.tick,
 * at twenty ticks to a second, and the checks read each player's received list or toString.
 */
package de.QUANOLOR.Survival;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.Before;
import org.junit.Test;

public class SurvivalTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	Player alex, steve;

	/**
	 * Moves the player to (x, 70, -5) in world before the command runs, so a command that reads
	 * the player's location sees that point.
	 */
	void set(Player p, String command, double x) {
		p.teleport(new Location(server.getWorld("world"), x, 70, -5));
		server.dispatch(p, command);
	}

	/**
	 * Gives the newest chat or action-bar entry; it throws IndexOutOfBoundsException if the player
	 * has received nothing yet.
	 */
	String last(Player p) {
		return p.getReceived().get(p.getReceived().size() - 1);
	}

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		// Each test gets a new folder, so getConfig finds no config.yml written by an earlier
		// test.
		server = new Server(Files.createTempDirectory("survival").toFile());
		server.load();
		server.op("Alex");
		alex = server.join("Alex");
		set(alex, "/setlobby", 10);
		set(alex, "/setspawn", 20);
		set(alex, "/setspec", 30);
		set(alex, "/setspec now", 40);
		steve = server.join("Steve");
		server.dispatch(steve, "/setspec");
		assertEquals("§aFehler > Syntax == §c/setspec", last(steve));
	}

	@Test
	public void startJoinOverviewQuitPingStop() {
		assertTrue(out.toString().startsWith("SURVIVAL WURDE GESTARTET!\nAPI GELADEN READY TO SETUP!!\n"));
		assertTrue(steve.toString().matches("world 10.0 70.0 -5.0, ADVENTURE, health 9.0, food 16, .*items \\[\\].*"
				+ "\\[SIDEBAR §aSURVIVAL \\{§7Kills§8:=1, §e0=0}]"));
		server.dispatch(alex, "/survival");
		assertEquals("§aVERSION:1.0", last(alex));
		server.quit(steve);
		assertEquals("§7> §aSteve §3hat das Spiel verlassen!", last(alex));
		assertEquals(24, server.ping().getMaxPlayers());
		server.shutdown();
		assertTrue(out.toString().endsWith("MOTD §0[§aLobby§0], max players 24\nSURVIVAL WURDE GESTOPPT GRUND: SERVER STOP!\nServer stopped.\n"));
	}

	@Test
	public void roundFromLobbyToRestart() {
		Player kim = server.join("Kim");
		server.tick(15 * 20);
		List<String> got = steve.getReceived();
		for (int i : new int[] { 10, 5, 4, 3, 2, 1 }) {
			assertTrue(got.contains("§7[§aSurvival§7] §eDie Runde beginnt in §a" + i + " §eSekunden!"));
		}
		assertEquals(1, Collections.frequency(got, "§6§l>>§cALLE SPIELER SIND NUN VERWUNDBAR!"));
		// The stub player records an action bar only when its text changes, so the last two
		// entries are the two distinct bars even though they are resent every second.
		assertEquals("action bar: §aTeaming ist erlaubt!", got.get(got.size() - 2));
		assertEquals("action bar: §6§l>>§e§lSchutzzeit ist Beendet!", last(steve));
		assertTrue(steve.toString().matches("world 20.0 70.0 -5.0, SURVIVAL, .*items \\[COMPASS].*tab §aSurvival / §e§lLOBBY.*"));
		server.quit(kim);
		server.dispatch(steve, "/hub");
		// The stub player answers the BungeeCord Connect request by printing "[Steve] -> Lobby"
		// and quitting, so Steve is no longer online.
		assertTrue(out.toString().contains("[Steve] -> Lobby") && server.getPlayer("Steve") == null);
		got = alex.getReceived();
		// This is the index of Alex's first entry after the quit; the restart countdown from 10 to
		// 0 must follow in order, with nothing in between.
		int before = got.size();
		server.tick(16 * 20);
		for (int i : new int[] { 10, 5, 4, 3, 2, 1, 0 }) {
			assertEquals("action bar:  §cDer Server restartet  in §e" + i + " §cSekunden!", got.get(before++));
		}
		assertTrue(out.toString().endsWith("SERVER STOP!\nServer stopped.\n"));
	}

	@Test
	public void killAndRespawn() {
		server.join("Kim");
		server.kill(steve, alex);
		assertEquals(1, Collections.frequency(steve.getReceived(), "§e§lDU Spectatest nun!"));
		assertTrue(steve.toString().startsWith("world 30.0 70.0 -5.0, SPECTATOR, health 0.0, food 16, flight true, items [COMPASS]"));
		assertTrue(alex.toString().matches(".*health 9.0.*§e1=0}]"));
		assertEquals(" ", last(steve));
		server.respawn(steve);
		assertTrue(steve.toString().endsWith("§e0=0}]"));
		LivingEntity cow = new LivingEntity();
		cow.setKiller(alex);
		// A mob killed by a player must reach the plugin without an exception; PluginManager would
		// print "Could not pass event EntityDeathEvent" if a handler threw.
		server.getPluginManager().callEvent(new EntityDeathEvent(cow));
		assertFalse(out.toString().contains("EntityDeathEvent"));
	}

	@Test
	public void trackerPointsAtTheNearestLivingPlayer() {
		server.tick(15 * 20);
		steve.teleport(new Location(server.getWorld("world"), 23, 70, -5));
		server.use(alex);
		assertTrue(alex.toString().contains("compass world 23.0 70.0 -5.0"));
		// The Tracker casts the distance from Alex to Steve at x 23 to an int, which gives 3.
		assertEquals("§7[§aSurvival§7] §eDein Kompass zeigt auf §aSteve §8(§e3 Blöcke§8)", last(alex));
		server.kill(steve, alex);
		// The dead Steve is a spectator now, so the tracker skips him and finds no one else in the
		// world.
		server.use(alex);
		assertEquals("§7[§aSurvival§7] §cKein Spieler in deiner Welt!", last(alex));
	}
}
