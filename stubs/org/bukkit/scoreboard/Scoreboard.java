// Stand-in for Bukkit's Scoreboard: its objectives.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

	private final List<Objective> objectives = new ArrayList<Objective>();

	/**
	 * Ignores name and criteria and accepts duplicate names; Bukkit throws on a duplicate name.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	@Override
	public String toString() {
		return objectives.toString();
	}
}
