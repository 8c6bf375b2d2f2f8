/*
 * Defines the beneficial air_element_effect; its per-tick action is empty, so applying it runs
 * nothing each tick.
 */
package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class AirElementEffectPotionEffect {
	public static final Effect potion = new CreracesEffect(EffectType.BENEFICIAL, -3355393, entity -> {
	}).setRegistryName("air_element_effect");
}
