/* Stand-in of Minecraft's IWorld: the world members the mod reads through it. */
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
	boolean func_201670_d();

	DimensionType func_230315_m_();

	long func_241851_ab();

	BlockState func_180495_p(BlockPos pos);

	boolean func_175655_b(BlockPos pos, boolean dropBlock);
}
