// Stand-in for the Minecraft server API: colour codes as text.
package org.bukkit;

public enum ChatColor {
	RED('c'), BLUE('9'), GREEN('a'), YELLOW('e'), GOLD('6'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String stripColor(String text) {
		return text.replaceAll("\u00a7.", "");
	}
}
