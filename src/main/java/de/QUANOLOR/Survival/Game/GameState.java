/*
 * Phases a round can be in; main sets the status to Lobby when it is enabled.
 */
package de.QUANOLOR.Survival.Game;

public enum GameState {
	Lobby, Warmup, Ingame, Restart;
}
