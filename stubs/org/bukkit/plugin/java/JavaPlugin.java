// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	/**
	 * Stays null until assigned, whereas Bukkit fills in the server itself when it loads the
	 * plugin.
	 */
	public Server server;
	public Server getServer() { return server; }
	public void onLoad() {}
	public void onEnable() {}
	public void onDisable() {}
}
