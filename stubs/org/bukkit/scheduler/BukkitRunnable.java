// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Ignores the plugin and allows rescheduling, unlike Bukkit.
	 */
	public void runTaskLater(Object plugin, long delay) { Bukkit.runTaskLater(this, delay); }
}
