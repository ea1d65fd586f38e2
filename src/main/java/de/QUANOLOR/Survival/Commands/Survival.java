/*
 * Prints a fixed list of the setup commands and a version line to whoever runs the command,
 * whatever arguments it was given, and always reports the command as handled.
 */
package de.QUANOLOR.Survival.Commands;

import de.QUANOLOR.Survival.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Survival implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String lable,
			String[] args) {

		CommandSender p = cs;

		if (cmd.getName().equalsIgnoreCase("survival")) {

		}
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("help")) {
				
			}
		}
		
		{
			// This block runs on every call, whatever the command name or arguments, so the same
			// listing appears with or without "help"; main.pr is the shared chat prefix.
			p.sendMessage(main.pr + " §l§6>>Verwaltung<<");
			p.sendMessage("§7/setlobby §8(§3Setzt die Lobby§8)");
			p.sendMessage("§7/setspawn §8(§3Setzt den Spieler spawn.§8)");
			p.sendMessage("§7/setspec §8(§3Setzt den Spectator-spawn§8)");
			p.sendMessage("§aVERSION:1.0");
		}

		return true;
	}
}
