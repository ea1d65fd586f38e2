// Stand-in for Bukkit's ServerListPingEvent: what the server list shows.
package org.bukkit.event.server;

public class ServerListPingEvent {

	private String motd = "A Minecraft Server";
	private int maxPlayers = 20;

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}
}
