// Stand-in for Minecraft's TileEntityCommand.
package net.minecraft.server.v1_12_R1;

public class TileEntityCommand extends TileEntity {
	public enum Type { SEQUENCE, AUTO, REDSTONE }
	final CommandBlockListenerAbstract commandBlock = new CommandBlockListenerAbstract();
	boolean auto;
	TileEntityCommand(BlockPosition position) { super(position); }
	public CommandBlockListenerAbstract getCommandBlock() { return commandBlock; }
	public void b(boolean auto) { this.auto = auto; }
	public String toString() { return " command=" + commandBlock.command + " trackOutput=" + commandBlock.trackOutput + " auto=" + auto; }
}
