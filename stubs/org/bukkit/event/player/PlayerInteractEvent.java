// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	final Player player;
	final Action action;
	final Material material;
	final Block clickedBlock;
	boolean cancelled;
	public PlayerInteractEvent(Player player, Action action, Material material, Block clickedBlock) {
		this.player = player;
		this.action = action;
		this.material = material;
		this.clickedBlock = clickedBlock;
	}
	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public Material getMaterial() { return material; }
	public Block getClickedBlock() { return clickedBlock; }
	public boolean isCancelled() { return cancelled; }
	/**
	 * Plain flag here; Bukkit's setCancelled denies block and item use.
	 */
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
