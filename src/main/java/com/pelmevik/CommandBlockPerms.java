/*
 * Plugin entry point: on load it registers the listener that handles command block edit packets,
 * and on enable it registers the block and player event listener. It also provides the static
 * unlock sender that the event listener calls on join and on world change.
 */
package com.pelmevik;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;

import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.PacketPlayOutEntityStatus;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandBlockPerms extends JavaPlugin {

	private CommandModificationScheduler scheduler;

	public CommandModificationScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public void onLoad() {
	
		// Registered in onLoad, which runs before onEnable, so packet handling is in place before
		// the event listener.
		ProtocolLibrary.getProtocolManager().addPacketListener(
		        new CommandModificationPacketListener(this, new PacketType[] {PacketType.Play.Client.CUSTOM_PAYLOAD}));
	
	}

	@Override
	public void onEnable() {
		
		this.getServer().getPluginManager().registerEvents(new BlockPlacementEventListener(this), this);
		
	}

	@Override
	public void onDisable() {
	}

	/**
	 * Returns true only when the unlock was sent to a player with commandblock.modify; otherwise
	 * it sends nothing and returns false.
	 */
	public static boolean enablePlacingCommandBlocks(CraftPlayer cp) {
			//Send the client an entity status of 28 (op permission level),
			//which makes it unlock command blocks without changing the actual op status
			
			if (cp.hasPermission("commandblock.modify")) {
				EntityPlayer ep = cp.getHandle();
				PacketPlayOutEntityStatus pstatus = new PacketPlayOutEntityStatus(ep, (byte)28);
				ep.playerConnection.sendPacket(pstatus);
				
				return true;
			}
			return false;
	}


}
