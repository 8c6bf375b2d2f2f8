/*
 * Defines the beneficial life_steal_effect with an empty per-tick action, so nothing runs while it
 * is active.
 */
package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class LifeStealEffectPotionEffect {
	public static final Effect potion = new CreracesEffect(EffectType.BENEFICIAL, -6750208, entity -> {
	}).setRegistryName("life_steal_effect");
}
