// Stand-in for Minecraft's IBlockData.
package net.minecraft.server.v1_12_R1;

import java.util.HashMap;

public class IBlockData {
	public final Block block;
	final HashMap<Class<?>, Object> values = new HashMap<>();
	IBlockData(Block block) { this.block = block; }
	/**
	 * A key that was never set gives null here, unlike Minecraft, which throws for a property the
	 * block does not have.
	 */
	public <T> T get(Class<T> key) { return key.cast(values.get(key)); }
	public <T> IBlockData set(Class<T> key, T value) {
		IBlockData changed = new IBlockData(block);
		changed.values.putAll(values);
		changed.values.put(key, value);
		return changed;
	}
}
