// Stand-in for the Minecraft server API: the scheduler, whose ticks the server's part runs.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	private static final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();

	private long wait;
	private long period;
	private boolean cancelled;

	/** Runs after delay ticks, then every period ticks until cancel(). */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.wait = delay;
		this.period = period;
		tasks.add(this);
	}

	public void cancel() {
		cancelled = true;
	}

	/** One server tick: runs each task that is due. */
	public static void tick() {
		for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
			if (!task.cancelled && --task.wait <= 0) {
				task.wait = task.period;
				try {
					task.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
			if (task.cancelled) tasks.remove(task);
		}
	}
}
