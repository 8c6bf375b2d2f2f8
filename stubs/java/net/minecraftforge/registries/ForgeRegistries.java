/* Stand-in of Forge's ForgeRegistries: the registries the mod and the host use. */
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;

/**
 * Each registry starts empty here, unlike Forge's, which hold vanilla entries.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.create();
	public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create();
	public static final IForgeRegistry<Effect> POTIONS = IForgeRegistry.create();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = IForgeRegistry.create();
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = IForgeRegistry.create();
}
