// Stand-in for Bukkit's EntityDamageEvent: the damage happens unless a handler cancels it.
package org.bukkit.event.entity;

public class EntityDamageEvent {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
