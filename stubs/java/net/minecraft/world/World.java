/* Stand-in of Minecraft's World: blocks kept per position, entities, and the day time with the day and night it makes. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks;
	private long dayTime;

	protected World(boolean isRemote, Map<BlockPos, BlockState> blocks) {
		this.field_72995_K = isRemote;
		this.blocks = blocks;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public DimensionType func_230315_m_() {
		return DimensionType.OVERWORLD;
	}

	@Override
	public long func_241851_ab() {
		return dayTime;
	}

	public void func_241114_a_(long dayTime) {
		this.dayTime = dayTime;
	}

	/** Day from sunrise (0) to nightfall (13000); night until the next day. */
	public boolean func_72935_r() {
		return dayTime % 24000L < 13000L;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	/** Turns the block into air; the stand-in drops nothing. */
	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		if (func_180495_p(pos).func_177230_c() == Blocks.field_150350_a)
			return false;
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/** One tick: the day goes on and every entity ticks; dead ones are removed. */
	public void tick() {
		dayTime++;
		for (Entity entity : new ArrayList<>(entities))
			entity.func_70071_h_();
		entities.removeIf(e -> e.field_70128_L);
	}
}
