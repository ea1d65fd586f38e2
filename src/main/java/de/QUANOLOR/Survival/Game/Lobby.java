/*
 * Runs the pre-round countdown, which is started once from main.onEnable, and sets the server-list
 * text. The count only advances while two or more players are online. When it reaches 1, every
 * online player is teleported to the arena spawn, and the InGame and Restart countdowns are
 * started.
 */
package de.QUANOLOR.Survival.Game;

import com.connorlinfoot.titleapi.TitleAPI;

import de.QUANOLOR.Survival.Listener.ActionBAR;
import de.QUANOLOR.Survival.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Lobby implements Listener {

	public static void launchCountdown() {
        Bukkit.getScheduler()
                .scheduleSyncRepeatingTask(main.plugin, new Runnable() {
                      // With a start of 15, the announced values actually reached are 10, 5, 4, 3,
                      // 2 and 1. For example, the 14th second that has at least two players brings
                      // i to 1.
                      int i = 15;
                      int cd = 0;
 
                      @Override
                     public void run() {
                    	  // Below two players the tick does nothing, so the count pauses rather
                    	  // than resets.
                    	  if (Bukkit.getOnlinePlayers().size() >= 2) {
                    		  i--;

                    		for (Player all : Bukkit.getOnlinePlayers()) {
                       
                         // The | operators evaluate every comparison but give the same true/false
                         // result as ||.
                         if ((i == 60) | (i == 50) | (i == 40) | (i == 30)
                                  | (i == 20) | (i == 10) | (i == 3) | (i == 4)
                                  | (i == 5) | (i == 3) | (i == 2) | (i == 1))
                    	{
                        	 all.sendMessage(main.pr + " §eDie Runde beginnt in §a" + i + " §eSekunden!");
                		}
                    	 // The tab header and footer are refreshed for every player on each
                    	 // counting second.
                    	 TitleAPI.sendTabTitle(all, "§aSurvival",
    							"§e§lLOBBY");

                     if (i == 1) {
                    	 Teleport.TeleportToArena(all);
                    	 }

                    	if (i == 0) {
                          String Nachricht = "§aTeaming ist erlaubt!";
                          ActionBAR.sendActionBarTime(all, Nachricht, 10000);
                    	}
                    	 Bukkit.getScheduler().cancelTask(this.cd);
                     }
                    		// This sits outside the player loop, so both countdowns start once. i
                    		// only falls, so it passes 1 a single time.
                    		if (i == 1) {
                    			InGame.launchCountdown();
                    			Restart.launchCountdown();
                    		}
                   }
               }
             },0L,20L);
	}

		@EventHandler
	public void onPing(ServerListPingEvent e) {
		// Lobby, Restart and main all set the MOTD on this same event at the same priority, so the
		// text shown comes from whichever listener runs last.
		e.setMotd("§0[§6Lobby§0]");
		e.setMaxPlayers(24);
	}

}
