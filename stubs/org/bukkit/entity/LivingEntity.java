// Stand-in for Bukkit's LivingEntity: what killed it last.
package org.bukkit.entity;

public class LivingEntity {

	private Player killer;

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
