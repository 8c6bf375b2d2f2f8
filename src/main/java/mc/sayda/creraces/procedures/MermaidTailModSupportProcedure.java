/*
 * Runs a server command that gives @p a mermaidtail:deep_sea_necklace, but only when the entity's
 * stored race number is 6; MakeMermaidProcedure calls it on a first mermaid choice.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

public class MermaidTailModSupportProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MermaidTailModSupport!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing capability is read through a fresh PlayerVariables, so the test then depends
		// on that default object's IsRace.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6) {
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"give @p mermaidtail:deep_sea_necklace");
		}
	}
}
