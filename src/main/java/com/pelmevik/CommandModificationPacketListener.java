/*
 * Intercepts client custom-payload packets on the "MC|AutoCmd" channel, cancels them, and applies
 * the command block edit itself for players holding commandblock.modify. The payload is read in
 * order from the packet's serializer, which is found by reflection. The block swap is handed to a
 * CommandModificationScheduler on the main thread, and the packet thread waits on a shared lock
 * until that task clears the locked flag. After the swap the tile entity is re-attached, its
 * command settings are written, and the player is told the result.
 */
package com.pelmevik;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.v1_12_R1.BlockCommand;
import net.minecraft.server.v1_12_R1.BlockPosition;
import net.minecraft.server.v1_12_R1.Blocks;
import net.minecraft.server.v1_12_R1.CommandBlockListenerAbstract;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.EnumDirection;
import net.minecraft.server.v1_12_R1.PacketDataSerializer;
import net.minecraft.server.v1_12_R1.PacketPlayInCustomPayload;
import net.minecraft.server.v1_12_R1.TileEntity;
import net.minecraft.server.v1_12_R1.TileEntityCommand;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandModificationPacketListener extends PacketAdapter {
	
	CommandBlockPerms commandBlockPerms;
	/**
	 * Monitor and flag shared with CommandModificationScheduler: locked is set before the task is
	 * scheduled and cleared by the task, and the packet thread waits while it is true.
	 */
	Object lock = new Object();
	boolean locked = false;

	public CommandModificationPacketListener(Plugin plugin, PacketType[] types) {
		super(plugin, types);
		// The cast requires the plugin to be CommandBlockPerms, whose instance is used to run the
		// scheduler task.
		commandBlockPerms = (CommandBlockPerms)plugin;
	}

	@Override
	public void onPacketReceiving(PacketEvent e) {

		PacketContainer packet = e.getPacket();
		Player player = e.getPlayer();

		if (isCommandBlockPacket(packet)) {
				
			// Every AutoCmd packet is cancelled, so players without permission get no fallback to
			// the server's own handling.
			e.setCancelled(true); //The packet is handled here instead of by the server
			
			if (player.hasPermission("commandblock.modify")) {
				
				PacketDataSerializer data = getSerializer((PacketPlayInCustomPayload)packet.getHandle());
				String command = saveCommandBlock(data, ((CraftPlayer)player).getHandle());

				if (command != null ) {
					player.sendMessage("§bCommand set!§f " + 
							(command.length() > 100 ? command.substring(0, 99) + " . . ." : command));
				} else {
					player.sendMessage("§4Error setting command! Please contact developer for assistance");
				}
				
			} else {
				player.sendMessage("§cError: you do not have permission to do this");	
			}
			
		}
				
	}
	
	/**
	 * Reads the fields in order: x, y, z, command, track-output flag, mode name, conditional,
	 * automatic. It returns the command on success, and null when no command block is at the
	 * position or any step throws. Being synchronized keeps concurrent edits one at a time, since
	 * they all share the single locked flag.
	 */
	private synchronized String saveCommandBlock(PacketDataSerializer data, EntityPlayer player) {

		try {
			
			CommandBlockListenerAbstract commandBlockListener = null;
			TileEntityCommand commandBlockEntity = null;
			BlockPosition blockPosition = new BlockPosition(data.readInt(), data.readInt(), data.readInt());
			TileEntity tileEntity = player.world.getTileEntity(blockPosition);
			
			if (tileEntity instanceof TileEntityCommand) {
				commandBlockEntity = (TileEntityCommand) tileEntity;
				commandBlockListener = commandBlockEntity.getCommandBlock();
			}
	
			String command = data.e(data.readableBytes());
			boolean trackOutput = data.readBoolean();
			// valueOf throws for an unknown mode name, which reaches the catch and returns null.
			TileEntityCommand.Type type = TileEntityCommand.Type.valueOf(data.e(16));
			boolean conditional = data.readBoolean();
			boolean automatic = data.readBoolean();
			
			if (commandBlockListener == null) {
				return null;
			}
	
			// Reads the current facing so the replacement block points the same way.
			EnumDirection direction = player.world.getType(blockPosition).get(BlockCommand.a);
	
			//The block change has to run on the main thread, so wait for it here
			CommandModificationScheduler scheduler = null;
			// Each mode maps to its own block; the scheduler receives that block together with the
			// old facing and the requested conditional state.
			switch (type) {
				case SEQUENCE:
					scheduler = new CommandModificationScheduler(player, 
							blockPosition, direction, 
							Blocks.dd.getBlockData(), 
							conditional, 2, this);
					break;
				case AUTO:
					scheduler = new CommandModificationScheduler(player, 
							blockPosition, direction, 
							Blocks.dc.getBlockData(), 
							conditional, 2, this);
					break;
				case REDSTONE:
					scheduler = new CommandModificationScheduler(player, 
							blockPosition, direction, 
							Blocks.COMMAND_BLOCK.getBlockData(), 
							conditional, 2, this);
					break;
	        default:
	    }
	    
			// The flag is set before the task is scheduled so that an early notify is not missed,
			// and the loop rechecks it after every wakeup.
			locked = true;
			scheduler.runTask(commandBlockPerms);
			synchronized(lock) {
				while (locked) {
					lock.wait();					
				}
			}
			
	    tileEntity.A();
	    // After the swap, the old tile entity is set again at the position so its command data
	    // stays with the new block.
	    player.world.setTileEntity(blockPosition, tileEntity);
	
	    commandBlockListener.setCommand(command);
	    commandBlockListener.a(trackOutput);
	    if(!trackOutput) commandBlockListener.b(null);
	    commandBlockEntity.b(automatic);
	    commandBlockListener.i();
	    
	    return command;

	  } catch (Exception e) {
		  
	    e.printStackTrace();
	    
	    return null;
	    
	  }
		
	}
	
	/**
	 * Decodes a length prefix made of 7-bit groups, low group first, ending at a byte with a clear
	 * high bit; e.g. bytes 0x85 0x01 give 5 + 1*128 = 133. It then reads that many bytes as UTF-8
	 * and moves the reader index past them.
	 */
	public String readstr(PacketDataSerializer data) {
		boolean endflag = false;
		long bytes = 0;
		long pos = 1;
		while(!endflag) {
			byte b = data.readByte();
			endflag = (b & 0x80) == 0;
			bytes += (b & 0x7f) * pos;
			pos <<= 7;
		}
		String out = data.toString(data.readerIndex(), (int)bytes, StandardCharsets.UTF_8);
		data.readerIndex((int)(data.readerIndex() + bytes));
		return(out);
	}

	/**
	 * Returns the first declared field of the packet's runtime class that holds a
	 * PacketDataSerializer, or null if none is found or a read fails.
	 */
	public static PacketDataSerializer getSerializer(PacketPlayInCustomPayload customPayload) {
		
	  Class<? extends PacketPlayInCustomPayload> clazzCustomPayload =  customPayload.getClass();
	  
	  Field[] fields = clazzCustomPayload.getDeclaredFields();
	  for (Field field : fields) {
	    field.setAccessible(true);
	    Object fieldObj = null;
	    try {
	      fieldObj = field.get(customPayload);
	    } catch (IllegalArgumentException e) {
	      e.printStackTrace();
	      return null;
	    } catch (IllegalAccessException e) {
	      e.printStackTrace();
	      return null;
	    }
	    if(fieldObj instanceof PacketDataSerializer) {
	      return (PacketDataSerializer) fieldObj;
	    }
	  }
	  
	  return null;
	  
	}
	
	/**
	 * Only the channel name is compared, and packets of other types are never cast.
	 */
	public static boolean isCommandBlockPacket(PacketContainer packet) {
		if (packet.getType() == PacketType.Play.Client.CUSTOM_PAYLOAD) {
			PacketPlayInCustomPayload plIn = (PacketPlayInCustomPayload) packet.getHandle();
			return (getPayloadCommand(plIn).equals("MC|AutoCmd"));
		} else {
			return false;
		}
	}
	
	/**
	 * Uses the same reflective scan as getSerializer but returns the first String field; it
	 * returns an empty string on failure, so the equals check in isCommandBlockPacket simply
	 * fails.
	 */
	public static String getPayloadCommand(PacketPlayInCustomPayload customPayload) {
		
	  Class<? extends PacketPlayInCustomPayload> clazzCustomPayload =  customPayload.getClass();
	  
	  Field[] fields = clazzCustomPayload.getDeclaredFields();
	  for (Field field : fields) {
	    field.setAccessible(true);
	    Object fieldObj = null;
	    try {
	      fieldObj = field.get(customPayload);
	    } catch (IllegalArgumentException e) {
	      e.printStackTrace();
	      return "";
	    } catch (IllegalAccessException e) {
	      e.printStackTrace();
	      return "";
	    }
	    if(fieldObj instanceof String) {
	      return (String) fieldObj;
	    }
	  }
	  
	  return "";
	  
	}

}
