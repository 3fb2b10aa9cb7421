// Stand-in for Minecraft's TileEntity.
package net.minecraft.server.v1_12_R1;

public class TileEntity {
	public final BlockPosition position;
	boolean invalid;
	TileEntity(BlockPosition position) { this.position = position; }
	//Validates a dropped tile entity
	public void A() { invalid = false; }
}
