// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Returns nothing, unlike Bukkit's BukkitTask.
	 */
	public void runTask(Plugin plugin) { runTaskLater(plugin, 0); }
	public void runTaskLater(Plugin plugin, long delay) { plugin.getServer().main.schedule(this, delay * 50, TimeUnit.MILLISECONDS); }
}
