/* Stand-in of Minecraft's AbstractArrowEntity: leaves from the shooter's eyes and falls as it flies. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, world);
		// Always 1.52 above the shooter's feet here, while Minecraft starts from the shooter's eye
		// height less 0.1.
		func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + 1.52, shooter.func_226281_cx_());
		func_212361_a(shooter);
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d m = func_213322_ci();
		func_213317_d(new Vector3d(m.field_72450_a * 0.99, m.field_72448_b * 0.99 - 0.05, m.field_72449_c * 0.99));
		if (func_226278_cu_() < -64)
			field_70128_L = true;
	}
}
