/* Stand-in of Minecraft's Blocks: air, stone and the six leaves. */
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_150348_b = register("stone");
	public static final Block field_196642_C = register("oak_leaves");
	public static final Block field_196645_X = register("spruce_leaves");
	public static final Block field_196647_Y = register("birch_leaves");
	public static final Block field_196648_Z = register("jungle_leaves");
	public static final Block field_196572_aa = register("acacia_leaves");
	public static final Block field_196574_ab = register("dark_oak_leaves");

	private static Block register(String id) {
		// No properties such as hardness or sound are given, unlike Minecraft's blocks.
		Block block = new Block().setRegistryName("minecraft", id);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
