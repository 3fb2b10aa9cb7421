// Stand-in for Minecraft's EnumDirection.
package net.minecraft.server.v1_12_R1;

public enum EnumDirection {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
