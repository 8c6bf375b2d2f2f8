/* Stand-in of Minecraft's Effect: performEffect runs on the ticks isReady allows; Regeneration heals one point every 50 >> amplifier ticks. */
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	public void func_76394_a(LivingEntity entity, int amplifier) {
		if (this == Effects.field_76428_l)
			entity.func_70691_i(1.0F);
	}

	public boolean func_76397_a(int duration, int amplifier) {
		if (this == Effects.field_76428_l) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
		return false;
	}
}
