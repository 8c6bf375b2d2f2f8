/*
 * Defines the capture_net item and its projectile type. The item reads the type through a supplier
 * because block is initialised before arrow, so arrow is still null at that point.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.entity.ItemArrowEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;

public class CaptureNetItem {
	public static final Item block = new ProjectileItem(() -> CaptureNetItem.arrow).setRegistryName("capture_net");
	public static final EntityType<ItemArrowEntity> arrow = ItemArrowEntity.type("capture_net", block);
}
