/*
 * Main-thread task that replaces the block at a position with the given command block data, set to
 * the stored facing and conditional state. It then wakes the packet thread waiting in
 * CommandModificationPacketListener.
 */
package com.pelmevik;

import net.minecraft.server.v1_12_R1.BlockCommand;
import net.minecraft.server.v1_12_R1.BlockPosition;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.EnumDirection;
import net.minecraft.server.v1_12_R1.IBlockData;

import org.bukkit.scheduler.BukkitRunnable;

public class CommandModificationScheduler extends BukkitRunnable {

	EntityPlayer player;
	BlockPosition blockPosition;
	EnumDirection direction;
	IBlockData blockData;
	boolean conditional;
	int flags;
	/**
	 * Listener whose lock and locked flag this task releases.
	 */
	CommandModificationPacketListener parent;

	public CommandModificationScheduler(EntityPlayer player, BlockPosition blockPosition,
			EnumDirection direction, IBlockData blockData, boolean conditional, int flags,
			CommandModificationPacketListener parent) {
		this.player = player;
		this.blockPosition = blockPosition;
		this.direction = direction;
		this.blockData = blockData;
		this.conditional = conditional;
		this.flags = flags;
		this.parent = parent;
	}

    @Override
	public void run() {
    	
		player.world.setTypeAndData(blockPosition, 
				blockData.set(BlockCommand.a, direction).set(BlockCommand.b, conditional), 
				flags);
		
		//Release the packet thread waiting on this change
		synchronized(parent.lock) {
			// Cleared under the same monitor the waiting thread uses, so its loop sees false and
			// returns.
			parent.locked = false;
			parent.lock.notifyAll();				
		}
		
    }
	
}
