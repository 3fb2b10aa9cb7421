/*
 * Holds the fields of one command block edit: position, command text, player, output tracking,
 * mode name, conditional and automatic flags, all set once in the constructor.
 */
package com.pelmevik;

import org.bukkit.entity.Player;

public class CommandSet {
	
	public int x;
	public int y;
	public int z;
	public String command;
	public Player player;
	boolean trackOutput;
	String mode;
	boolean conditional;
	boolean automatic;
	
	public CommandSet(int x, int y, int z, String command, Player player, boolean trackOutput, String mode, boolean conditional, boolean automatic) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.command = command;
		this.player = player;
		this.trackOutput = trackOutput;
		this.mode = mode;
		this.conditional = conditional;
		this.automatic = automatic;
	}

}
