package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GiantAY2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GiantAY2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GiantAY2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GiantAY2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GiantAY2!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double arm0a = 0;
		double arm0b = 0;
		double arm0c = 0;
		double arm1a = 0;
		double arm1b = 0;
		double arm1c = 0;
		double arm2a = 0;
		double arm2b = 0;
		double arm2c = 0;
		double skin = 0;
		skin = 2;
		arm0a = skin;
		arm0b = skin;
		arm0c = skin;
		arm1a = skin;
		arm1b = skin;
		arm1c = skin;
		arm2a = skin;
		arm2b = skin;
		arm2c = skin;
		// remove leaf blocks around the position at the given height offset, without drops
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + arm0a), (int) (z - 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + arm0a), (int) (z - 1)), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + arm0b), (int) (z - 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 0), (int) (y + arm0b), (int) (z - 1)), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + arm0c), (int) (z - 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + arm0c), (int) (z - 1)), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + arm1a), (int) (z + 0)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + arm1a), (int) (z + 0)), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + arm1b), (int) (z + 0)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 0), (int) (y + arm1b), (int) (z + 0)), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + arm1c), (int) (z + 0)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + arm1c), (int) (z + 0)), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + arm2a), (int) (z + 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + arm2a), (int) (z + 1)), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + arm2b), (int) (z + 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 0), (int) (y + arm2b), (int) (z + 1)), false);
		}
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + arm2c), (int) (z + 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + arm2c), (int) (z + 1)), false);
		}
	}
}
