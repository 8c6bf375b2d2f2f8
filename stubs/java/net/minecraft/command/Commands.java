/* Stand-in of Minecraft's Commands: a command the mod runs is printed, not executed. */
package net.minecraft.command;

public class Commands {
	public int func_197059_a(CommandSource source, String command) {
		System.out.println("[command] " + command);
		return 1;
	}
}
