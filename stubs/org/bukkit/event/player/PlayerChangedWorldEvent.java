// Stand-in for Bukkit's PlayerChangedWorldEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's getFrom.
 */
public class PlayerChangedWorldEvent {
	final Player player;
	public PlayerChangedWorldEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
