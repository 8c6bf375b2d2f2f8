/*
 * Sends a player a status message about A2: "A2 is ready!" when UltimateCooldown2 is exactly 0,
 * otherwise a wait message quoting the stored value.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class ShowA2CooldownProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ShowA2Cooldown!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any nonzero value, negative included, takes the wait branch.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("A2 is ready!"), true);
		} else {
			// The value is joined straight onto "ticks" with no space between them; both messages
			// go out only when func_201670_d is false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("Wait " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 + "ticks before you can use A2 again!"),
								true);
		}
	}
}
