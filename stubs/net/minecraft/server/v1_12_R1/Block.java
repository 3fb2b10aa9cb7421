// Stand-in for Minecraft's Block.
package net.minecraft.server.v1_12_R1;

import org.bukkit.Material;

public class Block {
	public final Material material;
	final IBlockData blockData;
	/**
	 * Every block here, air included, gets a conditional value of false in its default data,
	 * whereas in Minecraft only blocks with that property carry it.
	 */
	Block(Material material) { this.material = material; blockData = new IBlockData(this).set(BlockCommand.b, false); }
	public IBlockData getBlockData() { return blockData; }
}
