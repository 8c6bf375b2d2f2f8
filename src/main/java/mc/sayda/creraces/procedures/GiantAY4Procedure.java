/*
 * Clears leaf blocks from a three-by-three horizontal layer four blocks above the given point. It
 * reads x, y, z and world from the dependency map and stops early if any of them is missing. It
 * then tests each of the nine cells with x and z offsets of -1, 0 and +1, and breaks only those
 * whose block is in the minecraft:leaves tag. The cells are handled one at a time in a fixed
 * order, and no check depends on the result of another.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GiantAY4Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null makes the method return silently; only a key that is absent
		// altogether also logs a warning. The four checks run in order, so the first missing value
		// ends the call before the world is touched.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GiantAY4!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GiantAY4!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GiantAY4!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GiantAY4!");
			return;
		}
		// Each coordinate must be an Integer or a Double. An Integer is widened to double, and any
		// other boxed type, such as Float or Long, fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double A1Y = 0.0;
		double A4Y = 0.0;
		double A5Y = 0.0;
		double A3Y = 0.0;
		double A6Y = 0.0;
		double C1Y = 0.0;
		double C2Y = 0.0;
		double C3Y = 0.0;
		double C4Y = 0.0;
		double CPY = 0.0;
		// CPY is the one height offset for the whole layer. Setting it to 4 puts every checked
		// cell at y + 4, so with y = 64.0 the layer lies at height 68.
		CPY = 4;
		// Each cell has its own Y variable copied from CPY, so one cell's height could be changed
		// here without moving the others. As written, all nine share the same value.
		A1Y = CPY;
		A4Y = CPY;
		A5Y = CPY;
		A3Y = CPY;
		A6Y = CPY;
		C1Y = CPY;
		C2Y = CPY;
		C3Y = CPY;
		C4Y = CPY;
		// The leaves tag is looked up again for every cell, and the block at that position is
		// tested for membership. The (int) casts truncate toward zero, so with z = -5.5 the z - 1
		// value of -6.5 becomes -6, not -7.
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + A1Y), (int) (z - 1)))
				.func_177230_c())) {
			// Breaks the leaf block with the false flag, which asks the world not to drop its
			// item. Blocks outside the tag are left in place.
			world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + A1Y), (int) (z - 1)), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + A4Y), (int) (z - 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 0), (int) (y + A4Y), (int) (z - 1)), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + A5Y), (int) (z - 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + A5Y), (int) (z - 1)), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + A3Y), (int) (z + 0)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + A3Y), (int) (z + 0)), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + A6Y), (int) (z + 0)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 0), (int) (y + A6Y), (int) (z + 0)), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + C1Y), (int) (z + 0)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + C1Y), (int) (z + 0)), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + C2Y), (int) (z + 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + C2Y), (int) (z + 1)), false);
		}
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 0), (int) (y + C3Y), (int) (z + 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x + 0), (int) (y + C3Y), (int) (z + 1)), false);
		}
		// This is the last of the nine cells, the corner at x - 1, z + 1. With x = 10 and z = 20
		// it checks column (9, 21).
		if ((BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:leaves").toLowerCase(Locale.ENGLISH)))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + C4Y), (int) (z + 1)))
				.func_177230_c())) {
			world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + C4Y), (int) (z + 1)), false);
		}
	}
}
