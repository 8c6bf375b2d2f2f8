/*
 * Creates an arrow-like projectile tied to one fixed item. Each instance keeps the Item it was
 * built with, and both stack overrides return a new stack of that item. type() builds the matching
 * entity type, whose factory closes over the same item.
 */
package mc.sayda.creraces.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The arrow-like projectile of an item, drawn as that item. */
public class ItemArrowEntity extends AbstractArrowEntity implements IRendersAsItem {
	private final Item item;

	public ItemArrowEntity(EntityType<ItemArrowEntity> type, World world, Item item) {
		super(type, world);
		this.item = item;
	}

	public ItemArrowEntity(EntityType<ItemArrowEntity> type, LivingEntity shooter, World world, Item item) {
		super(type, shooter, world);
		this.item = item;
	}

	/** The projectile type of the item, registered under the given name. */
	@SuppressWarnings("unchecked")
	public static EntityType<ItemArrowEntity> type(String name, Item item) {
		// The factory captures item, so entities the type creates without a shooter carry the same
		// item as those made with the shooter constructor.
		return (EntityType<ItemArrowEntity>) EntityType.Builder
				.<ItemArrowEntity>func_220322_a((type, world) -> new ItemArrowEntity(type, world, item), EntityClassification.MISC)
				.func_220321_a(0.5F, 0.5F).func_206830_a(name).setRegistryName(name);
	}

	@Override
	public ItemStack func_184543_l() {
		// A new stack is made on each call, so a caller can change it without affecting the entity
		// or other callers.
		return new ItemStack(item);
	}

	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(item);
	}
}
