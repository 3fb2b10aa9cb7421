// Stand-in for CraftBukkit's CraftPlayer.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.List;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.World;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	final List<String> permissions;
	final EntityPlayer handle;
	public CraftPlayer(String name, World world, List<String> permissions) { this.permissions = permissions; handle = new EntityPlayer(name, world); }
	public EntityPlayer getHandle() { return handle; }
	public boolean isSneaking() { return false; }
	/**
	 * Only listed names count; Bukkit also weighs operators and defaults.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public void sendMessage(String message) { System.out.println("[" + handle.name + "] " + message); }
}
