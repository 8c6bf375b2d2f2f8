/* Stand-in of Minecraft's LivingEntity: health and active effects that tick down and end. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private float health = 20.0F;

	protected LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public boolean func_195061_cb() {
		boolean any = !effects.isEmpty();
		// Effects are dropped without the finish hooks that Minecraft runs when it clears them.
		effects.clear();
		return any;
	}

	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old == null) {
			effects.put(effect.func_188419_a(), effect);
			return true;
		}
		return old.func_199308_a(effect);
	}

	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	/**
	 * Fixed at 20 here, while Minecraft reads it from the max health attribute.
	 */
	public float func_110138_aP() {
		return 20.0F;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (EffectInstance effect : new ArrayList<>(effects.values())) {
			if (!effect.func_76455_a(this, () -> {
			}))
				effects.remove(effect.func_188419_a(), effect);
		}
	}
}
