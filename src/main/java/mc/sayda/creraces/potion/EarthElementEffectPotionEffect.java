/*
 * Defines the beneficial earth_element_effect with an empty per-tick action, so nothing runs while
 * it is active.
 */
package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class EarthElementEffectPotionEffect {
	public static final Effect potion = new CreracesEffect(EffectType.BENEFICIAL, -10079488, entity -> {
	}).setRegistryName("earth_element_effect");
}
