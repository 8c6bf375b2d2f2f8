/*
 * Reads the capability once. The ready state is exactly UltimateCooldown2 == 0, which
 * UltimateCooldown2TickProcedure reaches by counting down. Activation sets the counter that
 * procedure uses to time the leaf clearing.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/** The A2 key: a Giant whose A2 is ready gains Speed I for 18 seconds and waits 1200 ticks; anyone else sees the A2 cooldown. */
public class UnstoppableForceProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure UnstoppableForce!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		CreracesModVariables.PlayerVariables variables = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables());
		if (variables.IsRace == 11 && variables.UltimateCooldown2 == 0) {
			// The 360-tick duration must stay equal to the clearing window in
			// UltimateCooldown2TickProcedure.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 360, 0));
			variables.UltimateCooldown2 = 1200;
			variables.syncPlayerVariables(entity);
		} else {
			// Other races land here even with a counter of 0; a new player sees [actionbar] A2 is
			// ready!.
			ShowA2CooldownProcedure.executeProcedure(dependencies);
		}
	}
}
