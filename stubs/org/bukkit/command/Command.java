// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
	String name;
	public JavaPlugin executor;
	public Command(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Takes only a plug-in, not any CommandExecutor.
	 */
	public void setExecutor(JavaPlugin executor) { this.executor = executor; }
}
