// Stand-in for Bukkit's Player (and Paper's sendActionBar): what it is shown is kept and printed.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends LivingEntity implements CommandSender {

	private final String name;
	private final List<String> received = new ArrayList<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location, compassTarget;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op, allowFlight;
	private String actionBar, tab;
	private Scoreboard scoreboard;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public List<String> getReceived() {
		return received;
	}

	private void show(String text) {
		received.add(text);
		System.out.println("[" + name + "] " + text);
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	/**
	 * Paper sends every call to the client; this stub records a text only when it differs from the
	 * last one, so repeats never show in received.
	 */
	public void sendActionBar(String message) {
		if (!message.equals(actionBar)) {
			actionBar = message;
			show("action bar: " + message);
		}
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException(channel);
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			// This stub does not hand the bytes to a proxy: it reads a BungeeCord Connect request,
			// prints the target server and quits the player at once.
			if (channel.equals("BungeeCord") && in.readUTF().equals("Connect")) {
				System.out.println("[" + name + "] -> " + in.readUTF());
				Bukkit.getServer().quit(this);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		if (location.getWorld() == null) {
			throw new IllegalArgumentException("location.world");
		}
		this.location = location;
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setCompassTarget(Location compassTarget) {
		this.compassTarget = compassTarget;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void setPlayerListHeaderFooter(String header, String footer) {
		tab = header + " / " + footer;
	}

	@Override
	public String toString() {
		return location + ", " + gameMode + ", health " + health + ", food " + foodLevel + ", flight " + allowFlight
				+ ", items " + inventory + ", compass " + compassTarget + ", tab " + tab + ", scoreboard "
				+ scoreboard;
	}
}
