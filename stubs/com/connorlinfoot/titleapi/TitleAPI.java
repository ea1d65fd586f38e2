// Stand-in for the TitleAPI plugin: its tab list header and footer.
package com.connorlinfoot.titleapi;

import org.bukkit.entity.Player;

public class TitleAPI {

	public static void sendTabTitle(Player player, String header, String footer) {
		player.setPlayerListHeaderFooter(header, footer);
	}
}
