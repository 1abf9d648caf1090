// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.*;

public class JavaPlugin {
	public Server server;
	Map<String, Command> commands = new HashMap<>();
	public Server getServer() { return server; }
	/**
	 * Any name yields a command, where Bukkit returns null for undeclared ones.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
