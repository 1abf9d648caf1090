// Bukkit server stand-in, running one plug-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	JavaPlugin plugin;
	Map<String, Player> players = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public Server(JavaPlugin plugin) {
		this.plugin = plugin;
		plugin.server = this;
		plugin.onEnable();
	}

	public void disable() { plugin.onDisable(); }
	public Logger getLogger() { return Logger.getGlobal(); }
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

	public Player join(String name) {
		players.put(name.toLowerCase(), new Player(name));
		return getPlayer(name);
	}

	public void dispatchCommand(CommandSender sender, String label, String... args) {
		Command command = plugin.getCommand(label);
		if (!command.executor.onCommand(sender, command, label, args)) sender.sendMessage("/" + command.getName());
	}

	public <T> T callEvent(T event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
		return event;
	}
}
