/* Stand-in of Minecraft's ServerWorld: the server's world. */
package net.minecraft.world.server;

import java.util.HashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server) {
		// Blocks sit in one map, not chunks.
		super(false, new HashMap<>());
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}
}
