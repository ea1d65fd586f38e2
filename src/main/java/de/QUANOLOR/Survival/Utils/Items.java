/*
 * Gives a player the compass in hotbar slot 0; the Spec variant empties the whole inventory first.
 */
package de.QUANOLOR.Survival.Utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Items {

	public static void getLobbyItems(Player p) {
		p.getInventory().setItem(0, new ItemStack(Material.COMPASS));
	}

	public static void getLobbySpecItems(Player p) {
		p.getInventory().clear();
		getLobbyItems(p);
	}
}
