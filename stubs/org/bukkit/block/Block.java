// Stand-in for Bukkit's Block.
package org.bukkit.block;

import net.minecraft.server.v1_12_R1.*;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.block.CraftCommandBlock;

public class Block {
	final World world;
	final BlockPosition position;
	public Block(World world, BlockPosition position) { this.world = world; this.position = position; }
	public Material getType() { return world.getType(position).block.material; }
	public void setType(Material type) { world.setTypeAndData(position, Blocks.of(type).getBlockData(), 3); }
	/**
	 * A block with no tile entity, such as air, gives a CraftCommandBlock holding null here, where
	 * Bukkit returns a plain BlockState.
	 */
	public CraftCommandBlock getState() { return new CraftCommandBlock((TileEntityCommand)world.getTileEntity(position)); }
}
