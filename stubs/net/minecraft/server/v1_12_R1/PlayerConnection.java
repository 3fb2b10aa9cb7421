// Stand-in for Minecraft's PlayerConnection.
package net.minecraft.server.v1_12_R1;

public class PlayerConnection {
	final String name;
	PlayerConnection(String name) { this.name = name; }
	/**
	 * Prints instead of sending to the client.
	 */
	public void sendPacket(PacketPlayOutEntityStatus packet) { System.out.println("[" + name + "] <- entity status " + packet.status); }
}
