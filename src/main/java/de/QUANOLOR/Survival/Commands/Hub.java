/*
 * Asks the BungeeCord proxy to move the player who sent the command to the server named Lobby. The
 * constructor registers the outgoing channel, and onCommand sends the request on that channel.
 */
package de.QUANOLOR.Survival.Commands;

import de.QUANOLOR.Survival.main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hub implements CommandExecutor {

	private main plugin;

	public Hub(main plugin) {
		this.plugin = plugin;
		// This must happen before any sendPluginMessage on this channel, because sending on an
		// unregistered channel is rejected.
		Bukkit.getServer().getMessenger().registerOutgoingPluginChannel(plugin, "BungeeCord");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {

		// Senders that are not players, such as the console, get no reply; returning true keeps
		// Bukkit from printing the usage text.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;

		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		try {
			// writeUTF puts a two-byte length before each string; the proxy reads the subchannel
			// Connect and then the target server name.
			out.writeUTF("Connect");
			out.writeUTF("Lobby");
		} catch (IOException e) {
			e.printStackTrace();
		}
		p.sendMessage(main.pr + " §eDu wirst zur §aLobby §egesendet!");
		p.sendPluginMessage(plugin, "BungeeCord", b.toByteArray());
		return true;
	}
}
