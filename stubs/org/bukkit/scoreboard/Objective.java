// Stand-in for Bukkit's Objective: slot, title and scored entries.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	private final Map<String, Score> scores = new LinkedHashMap<String, Score>();
	private String displayName;
	private DisplaySlot displaySlot;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	/**
	 * Never throws here, unlike Bukkit, which throws for an unregistered objective.
	 */
	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, key -> new Score());
	}

	@Override
	public String toString() {
		return displaySlot + " " + displayName + " " + scores;
	}
}
