/* Stand-in of Minecraft's BlockTags: the tag minecraft:leaves. */
package net.minecraft.tags;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

/**
 * Only the leaves tag exists here; the game loads many more.
 */
public class BlockTags {
	private static final List<Block> LEAVES = Arrays.asList(Blocks.field_196642_C, Blocks.field_196645_X, Blocks.field_196647_Y, Blocks.field_196648_Z,
			Blocks.field_196572_aa, Blocks.field_196574_ab);
	private static final ITagCollection<Block> COLLECTION = new ITagCollection<>(
			Collections.singletonMap(new ResourceLocation("minecraft:leaves"), LEAVES::contains));

	public static ITagCollection<Block> func_199896_a() {
		return COLLECTION;
	}
}
