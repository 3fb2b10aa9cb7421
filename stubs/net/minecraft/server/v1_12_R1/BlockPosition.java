// Stand-in for Minecraft's BlockPosition.
package net.minecraft.server.v1_12_R1;

public class BlockPosition {
	final int x, y, z;
	public BlockPosition(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public boolean equals(Object o) { return o instanceof BlockPosition && o.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
	public String toString() { return x + " " + y + " " + z; }
}
