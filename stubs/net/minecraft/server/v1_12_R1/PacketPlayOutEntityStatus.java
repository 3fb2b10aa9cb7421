// Stand-in for Minecraft's PacketPlayOutEntityStatus.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutEntityStatus {
	final byte status;
	/**
	 * Keeps only the status; Minecraft's also stores the entity's id.
	 */
	public PacketPlayOutEntityStatus(EntityPlayer entity, byte status) { this.status = status; }
}
