// Stand-in for Minecraft's PacketPlayInCustomPayload.
package net.minecraft.server.v1_12_R1;

public class PacketPlayInCustomPayload {
	private final String channel;
	private final PacketDataSerializer data;
	public PacketPlayInCustomPayload(String channel, PacketDataSerializer data) { this.channel = channel; this.data = data; }
}
