/*
 * Counts down to a server shutdown, announcing the time left in the action bar. It is started by
 * Lobby, and the count only advances while exactly one player is online. At 0 the final message is
 * sent and the server is shut down.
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

public class Restart implements Listener {

	public static void launchCountdown() {
        Bukkit.getScheduler()
                .scheduleSyncRepeatingTask(main.plugin, new Runnable() {
                      int i = 15;
                      int cd = 0;
                      // This initializer runs once, while i is still 15; run() rebuilds the text
                      // after each decrement.
                      String Nachricht = " §cDer Server restartet  in §e" + i
								+ " §cSekunden!";
                    

 
                      @Override
                     public void run() {
		
                    	  
   						 
                    	  // With zero players, or two or more, the count pauses at its current
                    	  // value.
                    	  if (Bukkit.getOnlinePlayers().size() == 1) {
                    		  i--;
                    		  // The text is rebuilt here so the shown number matches the new i.
                    		  // For example, after the fifth counting second it reads 10.
                    		  Nachricht = " §cDer Server restartet  in §e" + i + " §cSekunden!";

                    		for (Player all : Bukkit.getOnlinePlayers()) {
                       
                         if ((i == 60) | (i == 50) | (i == 40) | (i == 30)
                                  | (i == 20) | (i == 10) | (i == 3) | (i == 4)
                                  | (i == 5) | (i == 3) | (i == 2) | (i == 1))
                    	{
                            ActionBAR.sendActionBarTime(all, Nachricht, 50);
                		}
                    	 TitleAPI.sendTabTitle(all, "§aSurvival",
                    			 "§cRESTART");

                     // At 1 the remaining player is moved back to the arena spawn through
                     // TeleportToArena.
                     if (i == 1) {
                    	 Teleport.TeleportToArena(all);
                    	 }

                    	if (i == 0) {
                    		// At this point the text reads 0, and the shutdown call follows it.
                    		ActionBAR.sendActionBarTime(all, Nachricht, 50);
                          Bukkit.getServer().shutdown();
                    	}
                    	 Bukkit.getScheduler().cancelTask(this.cd);
                     }
                   }
                  }
			}, 0L, 20L);
    }
          

		@EventHandler
	public void onPing(ServerListPingEvent e) {
		// This competes with the MOTD that Lobby and main set on the same event.
		e.setMotd("Warten auf Cloud..");
		e.setMaxPlayers(24);
	}

}
