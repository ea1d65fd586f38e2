/*
 * Handles the command bound as "setspawn" in main. It stores an operator's current world and X/Y/Z
 * under the "Spawn" keys, which Teleport.TeleportToArena reads when the lobby countdown sends
 * players into the arena.
 */
package de.QUANOLOR.Survival.Commands;

import de.QUANOLOR.Survival.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setstart implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {

		// Only players have a location, so other senders are dropped without a message.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;

		// The hint names /setspawn because that is the command label this class is bound to.
		if (!p.isOp() || args.length != 0) {
			p.sendMessage("§aFehler > Syntax == §c/setspawn");
			return true;
		}
		main.plugin.getConfig().set("Spawn.World", p.getWorld().getName());
		main.plugin.getConfig().set("Spawn.X", p.getLocation().getX());
		main.plugin.getConfig().set("Spawn.Y", p.getLocation().getY());
		main.plugin.getConfig().set("Spawn.Z", p.getLocation().getZ());
		main.plugin.saveConfig();
		p.sendMessage("§eDu hast den Spawn §aerfolgreich §egesetzt!");
		return true;
	}

}
