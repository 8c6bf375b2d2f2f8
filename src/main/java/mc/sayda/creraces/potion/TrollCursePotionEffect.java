/*
 * Defines the harmful troll_curse effect. Because CreracesEffect is ready every tick,
 * TrollCurseEffectsProcedure runs on the affected entity once per tick for as long as the effect
 * lasts.
 */
package mc.sayda.creraces.potion;

import com.google.common.collect.ImmutableMap;

import mc.sayda.creraces.procedures.TrollCurseEffectsProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class TrollCursePotionEffect {
	public static final Effect potion = new CreracesEffect(EffectType.HARMFUL, -10066330,
			entity -> TrollCurseEffectsProcedure.executeProcedure(ImmutableMap.of("entity", entity))).setRegistryName("troll_curse");
}
