// Stand-in for ProtocolLib's PacketEvent.
package com.comphenix.protocol.events;

import org.bukkit.entity.Player;

public class PacketEvent {
	final PacketContainer packet;
	final Player player;
	boolean cancelled;
	public PacketEvent(PacketContainer packet, Player player) { this.packet = packet; this.player = player; }
	public PacketContainer getPacket() { return packet; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
