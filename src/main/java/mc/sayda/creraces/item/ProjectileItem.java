/*
 * Gives the projectile items one fire-on-use behaviour. The entity type comes from a supplier that
 * is read at each use, and the held stack is handed back unchanged, so nothing is used up.
 */
package mc.sayda.creraces.item;

import java.util.function.Supplier;

import mc.sayda.creraces.entity.ItemArrowEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** An item that, used, fires its projectile from the player in the direction the player faces. */
public class ProjectileItem extends Item {
	/**
	 * Read only when the item is used, so the entity type may be created after this item.
	 */
	private final Supplier<EntityType<ItemArrowEntity>> projectile;

	public ProjectileItem(Supplier<EntityType<ItemArrowEntity>> projectile) {
		super(new Item.Properties().func_200917_a(1));
		this.projectile = projectile;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		// Only the server side spawns the projectile, so each use makes a single arrow.
		if (!world.field_72995_K) {
			ItemArrowEntity arrow = new ItemArrowEntity(projectile.get(), entity, world, this);
			// Aimed from the player's pitch and yaw with speed 1.5 and spread 1.0.
			arrow.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, 1.5F, 1.0F);
			world.func_217376_c(arrow);
		}
		return ActionResult.func_226248_a_(entity.func_184586_b(hand));
	}
}
