// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	String name;
	public boolean allowFlight, flying;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Player(String name) { this.name = name; }
	public String getDisplayName() { return name; }
	public GameMode getGameMode() { return gameMode; }
	public boolean isFlying() { return flying; }
	/**
	 * Unlike Bukkit, no check that flight is allowed first.
	 */
	public void setFlying(boolean flying) { this.flying = flying; }
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
}
