/*
 * On the end phase of each player tick, this passes the player and world to executeProcedure,
 * which acts only for players whose race variable is 10 and branches on whether the world reports
 * daytime. By day it sets scale 1 and sets the player's food saturation to zero through
 * reflection. By night it sets scale 1.2, renews two 210-tick effects and adds one effect chosen
 * by moon phase. Everything is reissued every tick, so the player's state follows day and night
 * continuously.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.LifeStealEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.FoodStats;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class IfWerewolfProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Handling only the END phase makes the procedure run once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();

				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfWerewolf!");
			return;
		}
		// The world is checked after the entity, and both must be non-null. A missing key logs a
		// warning, while a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfWerewolf!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The world is held as IWorld. Both daytime tests require a World instance, so any other
		// IWorld counts as night.
		IWorld world = (IWorld) dependencies.get("world");
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 10) {
			// The same daytime condition is tested again below. This if/else chooses scale and
			// saturation, and the later negated test adds the moon effect, so every night tick
			// runs both the else block and the phase block.
			if (world instanceof World && ((World) world).func_72935_r()) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set 1 @p");
					}
				}
				// Because saturation is set to 0 on every daytime tick, it cannot build up during
				// the day.
				if (entity instanceof PlayerEntity) {
					// reset the food saturation level
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(), 0, "field_75125_b");
				}
			} else {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set 1.2 @p");
					}
				}
				// Both 210-tick effects (10.5 seconds) are renewed every night tick, so they stay
				// near full length through the night and run out about 10.5 seconds after day
				// begins.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 210, 0, false, false));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(LifeStealEffectPotionEffect.potion, 210, 0, false, false));
				}
			}
			if (!(world instanceof World && ((World) world).func_72935_r())) {
				// night effects depend on the current moon phase
				if ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 4) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 10, 0, false, false));
					}
				} else if ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 0, false, false));
					}
				} else if ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 6) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 10, 0, false, false));
					}
				} else if ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 7) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 10, 0, false, false));
					}
				} else if ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 0) {
					// Phase 0 is the only phase that grants two effects, and the first of them
					// uses amplifier 1.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 10, 1, false, false));
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 0, false, false));
					}
				} else if ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 1) {
					// Like the elementalist water branch, this 50-tick effect is added only when
					// the entity lacks it, so its timer is not reset every tick.
					if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l)) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 0, false, false));
					}
				} else if ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 2) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 10, 0, false, false));
					}
				} else if ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 3) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, 10, 0, false, false));
					}
				}
			}
		}
	}
}
