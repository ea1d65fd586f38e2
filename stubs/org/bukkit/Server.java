// Stand-in for a Bukkit server and its console: it loads the plugin that plugin.yml names and plays
// players, events and ticks to it; no Minecraft, no network.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File folder;
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Set<String> ops = new HashSet<String>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Messenger messenger = new Messenger();
	private JavaPlugin plugin;
	private boolean stopped;

	public Server(File folder) {
		this.folder = folder;
		worlds.put("world", new World("world"));
		// Bukkit refuses to set its server twice; here each new Server replaces the one that
		// Bukkit's static methods return.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * This is a copy taken at call time, so joins and quits during a loop do not change it; Bukkit
	 * returns a live unmodifiable view.
	 */
	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	/**
	 * This stub matches the exact name only; Bukkit's getPlayer also matches a case-insensitive
	 * prefix of the name.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + name), ((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	private void broadcast(String message) {
		if (message != null && !message.isEmpty()) {
			for (Player player : getOnlinePlayers()) {
				player.sendMessage(message);
			}
		}
	}

	public void op(String name) {
		ops.add(name);
		if (players.containsKey(name)) {
			players.get(name).setOp(true);
		}
	}

	public Player join(String name) {
		Player player = new Player(name, new Location(worlds.get("world"), 0, 64, 0));
		player.setOp(ops.contains(name));
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		pluginManager.callEvent(event);
		broadcast(event.getJoinMessage());
		return player;
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player.getName());
		broadcast(event.getQuitMessage());
	}

	public void dispatch(Player player, String line) {
		String[] words = line.replaceFirst("^/", "").split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null || command.getExecutor() == null) {
			player.sendMessage("Unknown command.");
			return;
		}
		try {
			// The boolean result is ignored, so returning false shows no usage text as it would in
			// Bukkit, and an exception is only printed to the console.
			command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			System.out.println("[SEVERE] Unhandled exception executing command '" + line + "'");
			e.printStackTrace(System.out);
		}
	}

	public void kill(Player victim, Player killer) {
		EntityDamageEvent damage = new EntityDamageEvent();
		pluginManager.callEvent(damage);
		if (damage.isCancelled()) {
			return;
		}
		victim.setKiller(killer);
		victim.setHealth(0);
		PlayerDeathEvent event = new PlayerDeathEvent(victim,
				victim.getName() + (killer == null ? " died" : " was slain by " + killer.getName()));
		pluginManager.callEvent(event);
		broadcast(event.getDeathMessage());
	}

	public void respawn(Player player) {
		player.setHealth(20);
		pluginManager.callEvent(new PlayerRespawnEvent(player));
	}

	public void use(Player player) {
		pluginManager.callEvent(new PlayerInteractEvent(player, player.getInventory().getItem(0)));
	}

	public ServerListPingEvent ping() {
		ServerListPingEvent event = new ServerListPingEvent();
		pluginManager.callEvent(event);
		System.out.println("MOTD " + event.getMotd() + ", max players " + event.getMaxPlayers());
		return event;
	}

	public void tick(int ticks) {
		for (int t = 0; t < ticks && !stopped; t++) {
			scheduler.tick();
		}
	}

	public void shutdown() {
		if (stopped) {
			return;
		}
		stopped = true;
		plugin.onDisable();
		System.out.println("Server stopped.");
	}

	private Player player(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void console(String[] w) {
		if (w.length > 1 && w[1].startsWith("/")) {
			dispatch(player(w[0]), String.join(" ", Arrays.copyOfRange(w, 1, w.length)));
			return;
		}
		switch (w[0]) {
		case "": break;
		case "join": join(w[1]); break;
		case "op": op(w[1]); break;
		case "ping": ping(); break;
		case "wait": tick(20 * Integer.parseInt(w[1])); break;
		case "quit": quit(player(w[1])); break;
		case "use": use(player(w[1])); break;
		case "respawn": respawn(player(w[1])); break;
		case "info": System.out.println("[" + w[1] + "] " + player(w[1])); break;
		case "kill": kill(player(w[1]), w.length > 2 ? player(w[2]) : null); break;
		case "tp":
			player(w[1]).teleport(new Location(worlds.computeIfAbsent(w[2], World::new), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					Double.parseDouble(w[5])));
			break;
		default: throw new IllegalArgumentException("unknown console line");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; !server.stopped && (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(line.trim().split(" +"));
			} catch (RuntimeException e) {
				System.out.println("Cannot run '" + line + "': " + e);
			}
		}
		server.shutdown();
	}
}
