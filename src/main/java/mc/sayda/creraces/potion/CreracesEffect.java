package mc.sayda.creraces.potion;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/** The mod's effects: ready every tick, and each tick runs what the effect does, if anything. */
public class CreracesEffect extends Effect {
	private final Consumer<LivingEntity> onTick;

	public CreracesEffect(EffectType type, int liquidColor, Consumer<LivingEntity> onTick) {
		super(type, liquidColor);
		this.onTick = onTick;
	}

	@Override
	public void func_76394_a(LivingEntity entity, int amplifier) {
		onTick.accept(entity);
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}
}
