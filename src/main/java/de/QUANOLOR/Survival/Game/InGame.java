/*
 * Starts the short second-by-second notice that the protection period has ended. It also
 * un-cancels damage events, so damage that an earlier listener cancelled still applies. Lobby
 * starts this countdown once, when its own count reaches 1.
 */
package de.QUANOLOR.Survival.Game;

import de.QUANOLOR.Survival.Listener.ActionBAR;
import de.QUANOLOR.Survival.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class InGame implements Listener {

	public static void launchCountdown() {
        Bukkit.getScheduler()
                .scheduleSyncRepeatingTask(main.plugin, new Runnable() {
                      // Each run first decrements i: run one gives i=1 and a chat line, run two
                      // gives i=0 and an action bar, and later runs send nothing.
                      int i = 2;
                      int cd = 0;
 
                      @Override
                     public void run() {
                          i--;
                          for (Player all : Bukkit.getOnlinePlayers()) {
                       
                     if (i == 1) {
                    	 all.sendMessage("§6§l>>§cALLE SPIELER SIND NUN VERWUNDBAR!");
                    	 }

                    	if (i == 0) {
                          String Nachricht = "§6§l>>§e§lSchutzzeit ist Beendet!";
                          ActionBAR.sendActionBarTime(all, Nachricht, 50);
                    	}
                    	Bukkit.getScheduler().cancelTask(this.cd);
                     }
                   }
               },0L,20L);
	}

		@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// The default NORMAL priority runs after LOWEST and LOW listeners, so this overrides a
		// cancel made by any of those.
		e.setCancelled(false);
	}

}
