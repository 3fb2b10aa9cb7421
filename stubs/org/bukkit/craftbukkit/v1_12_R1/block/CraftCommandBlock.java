// Stand-in for CraftBukkit's CraftCommandBlock.
package org.bukkit.craftbukkit.v1_12_R1.block;

import net.minecraft.server.v1_12_R1.TileEntityCommand;

public class CraftCommandBlock {
	final TileEntityCommand tileEntity;
	public CraftCommandBlock(TileEntityCommand tileEntity) { this.tileEntity = tileEntity; }
	public TileEntityCommand getTileEntity() { return tileEntity; }
}
