/*
 * Lets players with the commandblock.use permission open a command block's editor by
 * right-clicking it, and sets a broken command block to air one tick later. On join and on each
 * world change it asks CommandBlockPerms to send the client unlock to players holding
 * commandblock.modify. Both block handlers share one permission check, which messages the player
 * when it fails.
 */
package com.pelmevik;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.block.CraftCommandBlock;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class BlockPlacementEventListener implements Listener {

	/**
	 * Owning plugin, needed to schedule the delayed removal in onBlockBreak.
	 */
	JavaPlugin plugin;
	
	public BlockPlacementEventListener(JavaPlugin plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler(priority=EventPriority.HIGH)
	public void onPlayerInteract(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Sneaking skips the editor, so a sneaking player holding a command block falls
			// through to the else branch and can place it against another command block.
			if (!e.getPlayer().isSneaking() && isCommandBlock(e.getClickedBlock().getType())) {
				if (checkCBpermission(e.getPlayer())) {
					//Open the command block editor for the player
					((CraftPlayer)e.getPlayer()).getHandle().a(
							((CraftCommandBlock)e.getClickedBlock().getState()).getTileEntity());
					e.setCancelled(true);
				}
			} else if (isCommandBlock(e.getMaterial())) {
				if (checkCBpermission(e.getPlayer())) {
					// Un-cancels the click for a permitted player holding a command block, so a
					// cancel set by an earlier, lower-priority handler does not stop the
					// placement.
					e.setCancelled(false);
				}
			}
		}
	}
	
	/**
	 * Returns true when the player holds commandblock.use; otherwise sends a red refusal and
	 * returns false, so callers need not message the player again.
	 */
	public boolean checkCBpermission(Player player) {
		if (!player.hasPermission("commandblock.use")) {
			player.sendMessage("§cYou do not have permission to use this.");
			return false;
		} else {
			return true;
		}
	}

	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
    public void onBlockBreak( BlockBreakEvent e ) {
		// The type test runs first, so players breaking other blocks get no refusal message.
		if (isCommandBlock(e.getBlock().getType()) && checkCBpermission(e.getPlayer())) {
			final Block block = e.getBlock();
			// The task runs a tick later, after the server has finished processing this break
			// event.
			new BukkitRunnable() {
				public void run() {
					block.setType(Material.AIR);
				}
			}.runTaskLater(plugin, 1);
		}
	}
	
	public boolean isCommandBlock(Material material) {
		return (material == Material.COMMAND) || (material == Material.COMMAND_REPEATING) || (material == Material.COMMAND_CHAIN);
	}
	
	@EventHandler(priority=EventPriority.HIGH)
	public void onPlayerChangedWorld(PlayerChangedWorldEvent e) {
		//Resend the command block unlock after a world change
		CommandBlockPerms.enablePlacingCommandBlocks((CraftPlayer)e.getPlayer());
	}
	
	@EventHandler(priority=EventPriority.HIGH)
	public void onPlayerJoin(PlayerJoinEvent e) {
		//Send the command block unlock on join
		CommandBlockPerms.enablePlacingCommandBlocks((CraftPlayer)e.getPlayer());		
	}

}
