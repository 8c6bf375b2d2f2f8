/* Stand-in of Minecraft's MinecraftServer: one world, its players, commands and advancements. */
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	/**
	 * There is a single world here, while Minecraft's server holds one world per dimension.
	 */
	public final ServerWorld world = new ServerWorld(this);
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList(this);
	private final AdvancementManager advancementManager = new AdvancementManager();

	public Commands func_195571_aL() {
		return commands;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
