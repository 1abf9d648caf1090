/*
 * Decides whether a player's flight toggle goes through. It is allowed in creative mode or for
 * players in the plugin's flying set, and cancelled for everyone else, such as a survival player
 * not in the set.
 */
package me.Zenvelix.Fly;

import org.bukkit.GameMode;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class FlyListener implements Listener {

	private Fly fly;
		public FlyListener (Fly plugin){
			fly = plugin;
		}
		
		@EventHandler
		public void onFly(PlayerToggleFlightEvent e){
			if(fly.flying.contains(e.getPlayer()) && e.getPlayer().getGameMode() != GameMode.CREATIVE){
				e.setCancelled(false);
			}else if(e.getPlayer().getGameMode() == GameMode.CREATIVE){
				e.setCancelled(false);
			}else{
				e.setCancelled(true);
			}
		}
		
}
