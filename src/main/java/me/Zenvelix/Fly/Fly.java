/*
 * Lets a player switch flight on or off for themselves, or for another online player by name,
 * through the /fly command. The players granted flight are kept in the shared flying set, and
 * FlyListener reads that set to allow or cancel their flight toggles. onEnable must register the
 * command executor and that listener before either works.
 */
package me.Zenvelix.Fly;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Fly extends JavaPlugin
{
	/**
	 * Holds the players given flight by the command. A player is added when turned on and removed
	 * when turned off, so membership is what toggles each one.
	 */
	public Set<Player> flying = new HashSet<Player>();
	public Set<String> sflying = new HashSet<String>();
	
	
	public void onEnable()
	{
		// Register Command
		getCommand("fly").setExecutor(this);
		// The listener is given this plugin so it can read the flying set.
		getServer().getPluginManager().registerEvents(new FlyListener(this), this);
		
		getServer().getLogger().info("[Fly] Fly enabled.");
	}
	
	public void onDisable()
	{
		getServer().getLogger().info("[Fly] Fly disabled.");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
	if (cmd.getName().equalsIgnoreCase("fly")) {
		
		// Null when the command comes from the console
		Player p = sender instanceof Player ? (Player) sender : null;
		
				// With no argument, the sender toggles their own flight and needs fly.fly.
				// Returning false makes Bukkit show the command's usage text.
				if(args.length==0){
					if(!(sender instanceof Player)){
						sender.sendMessage("Console cannot fly.");
						return false;
					}
					if(p.hasPermission("fly.fly")){
						// A player not in the set is turned on. A player already in it is removed
						// and also loses any flight in progress.
						if(!flying.contains(p)){
							flying.add(p);
							p.setAllowFlight(true);
							p.sendMessage(ChatColor.RED + "You can now fly.");
						}else{
							p.sendMessage(ChatColor.RED + "You can no longer fly.");
							flying.remove(p);
							p.setAllowFlight(false);
								if(p.isFlying())
									p.setFlying(false);
						}
					return true;
					}else{return false;}
				}else if(args.length==1){
					// With one argument, the named player is toggled. This needs fly.other, and
					// the console may use it.
					if(sender.hasPermission("fly.other")){
						if (args.length != 1) {
							return false;
						}else{
							String other = args[0].toLowerCase();
							// The lookup gives null when no online player matches; that case only
							// sends a message.
							Player otherp = getServer().getPlayer(other);
							if(otherp != null && !flying.contains(otherp)){
								otherp.sendMessage(ChatColor.RED + "You can now fly.");
								otherp.setAllowFlight(true);
								sender.sendMessage(ChatColor.RED + otherp.getDisplayName() + " can now fly.");
								flying.add(otherp);
							}else if(otherp != null && flying.contains(otherp)){
								otherp.sendMessage(ChatColor.RED + "You can no longer fly.");
								otherp.setAllowFlight(false);
								sender.sendMessage(ChatColor.RED + otherp.getDisplayName() + " can no longer fly.");
								flying.remove(otherp);
									if(otherp.isFlying())
										otherp.setFlying(false);
							}else if(otherp==null){
								sender.sendMessage(ChatColor.RED + args[0] + " is not online right now.");
							}
						return true;
					}
					}
				}
	}
		
	// Reached for more than one argument, for a missing fly.other, or for any other command name.
	return false;
	}	
}
