/*
 * Defines the beneficial water_element_effect with an empty per-tick action, so nothing runs while
 * it is active.
 */
package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class WaterElementEffectPotionEffect {
	public static final Effect potion = new CreracesEffect(EffectType.BENEFICIAL, -16737844, entity -> {
	}).setRegistryName("water_element_effect");
}
