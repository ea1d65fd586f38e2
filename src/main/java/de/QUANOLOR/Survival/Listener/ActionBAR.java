package de.QUANOLOR.Survival.Listener;

import de.QUANOLOR.Survival.main;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ActionBAR {

	// Ein Spieler sieht immer nur einen Text: ein neuer Text beendet die Wiederholung des alten.
	private static Map<Player, Integer> tasks = new HashMap<Player, Integer>();

	/**
	 * Zeit is in ticks: with 100 the text is sent at once and again after 20, 40, 60 and 80; at
	 * 100 the task ends.
	 */
	public static void sendActionBarTime(final Player p, final String Nachricht, final int Zeit) {
		if (tasks.containsKey(p)) {
			Bukkit.getScheduler().cancelTask(tasks.get(p));
		}
		p.sendActionBar(Nachricht);
		// Der Client blendet den Text nach etwa 3 Sekunden aus, daher jede Sekunde erneut senden.
		tasks.put(p, Bukkit.getScheduler().scheduleSyncRepeatingTask(main.plugin, new Runnable() {
			int t = 0;

			@Override
			public void run() {
				t += 20;
				if (t < Zeit) {
					p.sendActionBar(Nachricht);
				} else {
					Bukkit.getScheduler().cancelTask(tasks.remove(p));
				}
			}
		}, 20L, 20L));
	}
}
