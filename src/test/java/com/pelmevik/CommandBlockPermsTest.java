/*
 * Runs the stub server end to end for each scenario: check feeds scripted actions on standard
 * input, captures everything printed and compares it whole, so each check call is a fresh server
 * with its own world and players.
 */
package com.pelmevik;

import static org.junit.Assert.*;

import com.comphenix.protocol.*;
import com.comphenix.protocol.events.PacketContainer;
import java.io.*;
import net.minecraft.server.v1_12_R1.*;
import org.junit.Test;

public class CommandBlockPermsTest {

	/**
	 * The placed block as show prints it: EAST comes from the setup, and the rest are stub
	 * defaults.
	 */
	static final String SHOWN = "0 0 0 COMMAND facing=EAST conditional=false command= trackOutput=true auto=false\n";

	//a may use and modify command blocks and placed one; b may not
	static void check(String printed, String actions) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join a commandblock.use,commandblock.modify\njoin b\nplace a 0 0 0 COMMAND EAST\n" + actions).getBytes()));
		System.setOut(new PrintStream(buffer));
		try {
			org.bukkit.Server.main(null);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		// b's join and a's place print nothing, so printed is all the output after a's join
		// packet.
		assertEquals("Enabled CommandBlockPerms 1.0\n[a] <- entity status 28\n" + printed, buffer.toString());
	}

	@Test
	public void joinUnlocks() {
		check("", "");
	}

	@Test
	public void worldChangeUnlocks() {
		check("[a] <- entity status 28\n", "world a\nworld b");
	}

	@Test
	public void clickOpensEditor() {
		check("[a] <- command block editor at 0 0 0\n", "click a 0 0 0");
	}

	@Test
	public void place() {
		check(SHOWN, "show 0 0 0");
	}

	@Test
	public void breakTurnsToAir() {
		check("0 0 0 AIR\n", "break a 0 0 0\nshow 0 0 0");
	}

	/**
	 * Edit fields run mode, trackOutput, conditional, auto, command: SEQUENCE false true true x
	 * gives a conditional, untracked, auto chain block running x.
	 */
	@Test
	public void editSetsBlockAndCommand() {
		check("[a] §bCommand set!§f x\n0 0 0 COMMAND_CHAIN facing=EAST conditional=true command=x trackOutput=false auto=true\n",
				"edit a 0 0 0 SEQUENCE false true true x\nshow 0 0 0");
		String set = "[a] §bCommand set!§f \n";
		// Replacing D with D_REPEATING turns COMMAND into COMMAND_REPEATING for AUTO; REDSTONE
		// then restores SHOWN exactly.
		check(set + SHOWN.replace("D ", "D_REPEATING ") + set + SHOWN, "edit a 0 0 0 AUTO true false false\nshow 0 0 0\nedit a 0 0 0 REDSTONE true false false\nshow 0 0 0");
	}

	@Test
	public void withoutUsePermission() {
		String denied = "[b] §cYou do not have permission to use this.\n";
		check(denied + denied + denied + SHOWN + "0 0 1 AIR\n", "click b 0 0 0\nplace b 0 0 1 COMMAND\nbreak b 0 0 0\nshow 0 0 0\nshow 0 0 1");
	}

	@Test
	public void editErrors() {
		// Three refusals come first (b lacks permission, 0 0 1 has no command block, FOO is no
		// mode); then 110 zeros are set but echoed as the first 99 plus " . . .".
		String error = "[a] §4Error setting command! Please contact developer for assistance\n", command = String.format("%0110d", 0);
		check("[b] §cError: you do not have permission to do this\n" + error + error + "[a] §bCommand set!§f " + command.substring(0, 99) + " . . .\n",
				"edit b 0 0 0 AUTO true false false\nedit a 0 0 1 AUTO true false false\nedit a 0 0 0 FOO true false false\nedit a 0 0 0 AUTO true false false " + command);
	}

	@Test
	public void otherChannelNotCancelled() {
		check("", "");
		assertFalse(ProtocolLibrary.getProtocolManager().receive(null, new PacketContainer(PacketType.Play.Client.CUSTOM_PAYLOAD, new PacketPlayInCustomPayload("MC|Brand", null))));
	}

	@Test
	public void readstrReadsOneString() {
		// 200 characters need a two-byte length prefix, 0xC8 0x01, so both prefix bytes must be
		// consumed for x to follow.
		String first = String.format("%0200d", 7);
		CommandModificationPacketListener listener = new CommandModificationPacketListener(new CommandBlockPerms(), new PacketType[0]);
		PacketDataSerializer data = new PacketDataSerializer().a(first).a("x");
		assertEquals(first + "x", listener.readstr(data) + listener.readstr(data));
	}

}
