// Stand-in for Minecraft's CommandBlockListenerAbstract.
package net.minecraft.server.v1_12_R1;

public class CommandBlockListenerAbstract {
	String command = "";
	boolean trackOutput = true;
	String lastOutput;
	public void setCommand(String command) { this.command = command; }
	public void a(boolean trackOutput) { this.trackOutput = trackOutput; }
	public void b(String lastOutput) { this.lastOutput = lastOutput; }
	//Updates watching clients: none here
	public void i() {}
}
