// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.server.v1_12_R1;

public class EntityPlayer {
	public final String name;
	public World world;
	public PlayerConnection playerConnection;
	public EntityPlayer(String name, World world) { this.name = name; this.world = world; playerConnection = new PlayerConnection(name); }
	//Opens the command block editor on the client
	public void a(TileEntityCommand tileEntity) { System.out.println("[" + name + "] <- command block editor at " + tileEntity.position); }
}
