/*
 * Applies two-tick potion effects to an entity according to the IsRace value in its
 * PLAYER_VARIABLES_CAPABILITY. A value of 15 gives one effect with no particles, and any other
 * value gives two other effects. Because the effects are so short, they lapse unless the method is
 * called again within two ticks.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class TrollCurseEffectsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure TrollCurseEffects!");
			return;
		}
		// Entities that are not LivingEntity pass the dependency check but receive no effect in
		// either branch.
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is missing, IsRace is read from a fresh PlayerVariables, so its
		// default decides the branch.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 2, 0, false, false));
		} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 15)) {
			// Covers every IsRace value other than 15; this first effect shows particles, the
			// other does not, and both use amplifier 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 2, 0, false, true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 2, 0, false, false));
		}
	}
}
