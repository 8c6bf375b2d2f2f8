/*
 * Defines the beneficial fire_element_effect with an empty per-tick action, so nothing runs while
 * it is active.
 */
package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class FireElementEffectPotionEffect {
	public static final Effect potion = new CreracesEffect(EffectType.BENEFICIAL, -39424, entity -> {
	}).setRegistryName("fire_element_effect");
}
