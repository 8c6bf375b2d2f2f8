/* Stand-in of Minecraft's ClientWorld: it sees the server world's blocks, as chunk updates would show them. */
package net.minecraft.client.world;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld(Map<BlockPos, BlockState> blocks) {
		super(true, blocks);
	}
}
