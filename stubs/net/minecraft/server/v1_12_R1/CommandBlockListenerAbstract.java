// Stand-in for Minecraft's CommandBlockListenerAbstract.
package net.minecraft.server.v1_12_R1;

public class CommandBlockListenerAbstract {
	String command = "";
	boolean trackOutput = true;
	public void setCommand(String command) { this.command = command; }
	public void a(boolean trackOutput) { this.trackOutput = trackOutput; }
	//No output is kept and no client watches here
	public void b(String lastOutput) {}
	public void i() {}
}
