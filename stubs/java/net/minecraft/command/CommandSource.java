/* Stand-in of Minecraft's CommandSource: who runs a command. */
package net.minecraft.command;

import net.minecraft.entity.Entity;

public class CommandSource {
	private final Entity entity;
	private final int permissionLevel;

	public CommandSource(Entity entity, int permissionLevel) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	/**
	 * Returns this source unchanged here, while Minecraft's version gives a copy with feedback
	 * turned off.
	 */
	public CommandSource func_197031_a() {
		return this;
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(entity, level);
	}
}
