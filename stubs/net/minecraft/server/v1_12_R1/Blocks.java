// Stand-in for Minecraft's Blocks.
package net.minecraft.server.v1_12_R1;

import org.bukkit.Material;

public class Blocks {
	public static final Block AIR = new Block(Material.AIR), COMMAND_BLOCK = new Block(Material.COMMAND),
			dc = new Block(Material.COMMAND_REPEATING), dd = new Block(Material.COMMAND_CHAIN);
	//In Material's order
	public static Block of(Material material) { return new Block[] {AIR, COMMAND_BLOCK, dc, dd}[material.ordinal()]; }
}
