/*
 * Drives the Fly plug-in through the stub server: each test starts with a fresh server that has
 * enabled the plug-in and joined Alex, plus a console sender, then dispatches /fly and checks
 * flight flags, cancellation of toggle events and the messages each sender collected.
 */
package me.Zenvelix.Fly;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.junit.Test;

public class FlyTest {
	Server server = new Server(new Fly());
	Player alex = server.join("Alex");
	CommandSender console = new CommandSender();

	@Test
	public void flySwitchesOwnFlight() {
		// Without fly.fly the command returns false, so the server's usage line /fly is the first
		// message.
		server.dispatchCommand(alex, "fly");
		alex.permissions.add("fly.fly");
		server.dispatchCommand(alex, "fly");
		assertTrue(alex.allowFlight);
		alex.flying = true;
		server.dispatchCommand(alex, "fly");
		// Switching off must clear flying as well as allowFlight.
		assertFalse(alex.allowFlight || alex.flying);
		assertEquals("[/fly, \u00a7cYou can now fly., \u00a7cYou can no longer fly.]", alex.messages.toString());
		server.dispatchCommand(console, "fly");
		assertEquals("[Console cannot fly., /fly]", console.messages.toString());
	}

	@Test
	public void flyOtherSwitchesAnOnlinePlayersFlight() {
		console.permissions.add("fly.other");
		// Lowercase name lookup lets ALEX find Alex.
		server.dispatchCommand(console, "fly", "ALEX");
		server.dispatchCommand(console, "fly", "Sam");
		assertTrue(alex.allowFlight);
		assertEquals("[\u00a7cAlex can now fly., \u00a7cSam is not online right now.]", console.messages.toString());
	}

	@Test
	public void survivalFlightToggleIsCancelledUnlessFlyGrantedIt() throws Exception {
		assertTrue(toggleCancelled(alex));
		alex.permissions.add("fly.fly");
		server.dispatchCommand(alex, "fly");
		assertFalse(toggleCancelled(alex));
		Player sam = server.join("Sam");
		sam.gameMode = GameMode.CREATIVE;
		assertFalse(toggleCancelled(sam));
	}

	boolean toggleCancelled(Player player) throws Exception {
		return server.callEvent(new PlayerToggleFlightEvent(player)).cancelled;
	}
}
