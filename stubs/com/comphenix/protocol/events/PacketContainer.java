// Stand-in for ProtocolLib's PacketContainer.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

public class PacketContainer {
	final PacketType type;
	final Object handle;
	public PacketContainer(PacketType type, Object handle) { this.type = type; this.handle = handle; }
	public PacketType getType() { return type; }
	public Object getHandle() { return handle; }
}
