// Stand-in for the Minecraft server API.
package org.bukkit.scoreboard;

public class Score {

	private int score;

	public void setScore(int score) {
		this.score = score;
	}

	public int getScore() {
		return score;
	}

	@Override
	public String toString() {
		return String.valueOf(score);
	}
}
