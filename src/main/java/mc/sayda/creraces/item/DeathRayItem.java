/*
 * Defines the death_ray item and its projectile type. The item reads the type through a supplier
 * because block is initialised before arrow, so arrow is still null at that point.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.entity.ItemArrowEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;

public class DeathRayItem {
	public static final Item block = new ProjectileItem(() -> DeathRayItem.arrow).setRegistryName("death_ray");
	public static final EntityType<ItemArrowEntity> arrow = ItemArrowEntity.type("death_ray", block);
}
