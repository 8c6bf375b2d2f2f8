/*
 * The nested GlobalTrigger reacts to each PlayerTickEvent, but only in its END phase and only when
 * the world's field_72995_K is false. It builds the dependencies map and calls executeProcedure.
 * orElse returns the capability instance itself when present, so executeProcedure changes the
 * stored counter and syncs it after each step.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Each server tick lowers UltimateCooldown2 while it is above 0; while a Giant's Unstoppable Force lasts (the first 360 of the 1200
 * ticks), the leaves around the Giant's path are cleared.
 */
public class UltimateCooldown2TickProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The event fires in both the START and END phases of a tick; keeping one phase gives
			// one decrement per tick.
			if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure UltimateCooldown2Tick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		CreracesModVariables.PlayerVariables variables = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables());
		// At 0 nothing runs, so the counter stops there, and the == 0 test in
		// UnstoppableForceProcedure can become true.
		if (variables.UltimateCooldown2 > 0) {
			variables.UltimateCooldown2 = variables.UltimateCooldown2 - 1;
			variables.syncPlayerVariables(entity);
			// 1200 - 360 must match the cooldown and Speed duration set in
			// UnstoppableForceProcedure. Trace: the first tick after activation gives 1199, and
			// the window holds down to 840, which is 1199 - 840 + 1 = 360 ticks. At 839, leaves
			// stay, as AbilitiesTest checks.
			if (variables.IsRace == 11 && variables.UltimateCooldown2 >= 1200 - 360) {
				GiantAYn2Procedure.executeProcedure(dependencies);
				GiantAYn1Procedure.executeProcedure(dependencies);
				GiantAY1Procedure.executeProcedure(dependencies);
				GiantAY2Procedure.executeProcedure(dependencies);
				GiantAY3Procedure.executeProcedure(dependencies);
				GiantAY4Procedure.executeProcedure(dependencies);
			}
		}
	}
}
