// Stand-in for Bukkit's scheduler: repeating tasks on the server's ticks, ids from 1 up.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private static class Task {
		int id;
		Runnable runnable;
		long next, period;
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;
	private int lastId;

	/**
	 * The plugin argument is ignored here; Bukkit rejects a null or disabled plugin.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.id = ++lastId;
		task.runnable = runnable;
		task.next = tick + Math.max(1, delay);
		task.period = Math.max(1, period);
		tasks.add(task);
		return task.id;
	}

	public void cancelTask(int taskId) {
		tasks.removeIf(task -> task.id == taskId);
	}

	public void tick() {
		tick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.next <= tick && tasks.contains(task)) {
				task.next += task.period;
				try {
					task.runnable.run();
				} catch (RuntimeException e) {
					System.out.println("[WARNING] Task #" + task.id + " generated an exception");
					e.printStackTrace(System.out);
				}
			}
		}
	}
}
