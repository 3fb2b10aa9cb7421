// Stand-in for Minecraft's World.
package net.minecraft.server.v1_12_R1;

import java.util.HashMap;

public class World {
	final HashMap<BlockPosition, IBlockData> blocks = new HashMap<>();
	final HashMap<BlockPosition, TileEntity> tileEntities = new HashMap<>();
	public IBlockData getType(BlockPosition position) { return blocks.getOrDefault(position, Blocks.AIR.getBlockData()); }
	//Drops the tile entity; a command block (all but air here) gets a new one
	public void setTypeAndData(BlockPosition position, IBlockData blockData, int flags) {
		blocks.put(position, blockData);
		TileEntity old = tileEntities.put(position, blockData.block == Blocks.AIR ? null : new TileEntityCommand(position));
		if (old != null) old.invalid = true;
	}
	public TileEntity getTileEntity(BlockPosition position) { return tileEntities.get(position); }
	public void setTileEntity(BlockPosition position, TileEntity tileEntity) { if (!tileEntity.invalid) tileEntities.put(position, tileEntity); }
}
