// Stand-in for ProtocolLib's ProtocolManager.
package com.comphenix.protocol;

import com.comphenix.protocol.events.*;
import java.util.ArrayList;
import org.bukkit.entity.Player;

public class ProtocolManager {
	final ArrayList<PacketAdapter> listeners = new ArrayList<>();
	public void addPacketListener(PacketAdapter listener) { listeners.add(listener); }
	//True when a listener cancelled the packet
	public boolean receive(Player player, PacketContainer packet) {
		PacketEvent event = new PacketEvent(packet, player);
		// Runs listeners in added order; ProtocolLib orders them by priority.
		for (PacketAdapter listener : listeners)
			if (listener.types.contains(packet.getType())) listener.onPacketReceiving(event);
		return event.isCancelled();
	}
}
