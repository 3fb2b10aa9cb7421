// Stand-in for Minecraft's BlockCommand.
package net.minecraft.server.v1_12_R1;

public class BlockCommand {
	//The keys of facing and conditional: the types of their values
	public static final Class<EnumDirection> a = EnumDirection.class;
	public static final Class<Boolean> b = Boolean.class;
}
