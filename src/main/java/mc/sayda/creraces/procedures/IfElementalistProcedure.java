/*
 * On the end phase of each player tick, this gathers the player, world and position into a
 * string-keyed map and passes it to executeProcedure. That method acts only for players whose race
 * variable is 7. It checks the player's active effects for four element effects in the fixed order
 * fire, water, earth, air. For the first one found, it applies short potion effects and runs
 * server commands that set base max health and scale. A player with none of the four effects gets
 * no changes, so their attributes keep whatever values were last set.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.potion.AirElementEffectPotionEffect;
import mc.sayda.creraces.potion.EarthElementEffectPotionEffect;
import mc.sayda.creraces.potion.FireElementEffectPotionEffect;
import mc.sayda.creraces.potion.WaterElementEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class IfElementalistProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the procedure runs once per tick instead of once
			// at the start and once at the end.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();

				// executeProcedure reads the "entity" key from this map, so that key must be
				// filled.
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
		// A present but null entity returns silently. The warning is logged only when the key is
		// missing from the map altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfElementalist!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is not attached, orElse supplies a new PlayerVariables, so the test
		// compares against its default IsRace value instead of throwing.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7) {
			// Each anonymous check scans the living entity's active effects and compares each
			// effect's type by reference with one element effect. A non-living entity always
			// yields false. The branch order sets precedence: a player carrying both the fire and
			// water effects gets only the fire branch.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == FireElementEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// A 10-tick effect outlasts the one-tick gap between calls, so renewing it every
				// tick keeps it active without a break. It lapses about half a second after the
				// element effect is gone.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 10, 0, false, false));
				}
				{
					Entity _ent = entity;
					// The command runs only when the world is not client-side and has a server
					// instance. The entity's command source is raised to permission level 4 so the
					// attribute and scale commands are allowed.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"attribute @p minecraft:generic.max_health base set 16");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set 1.1 @p");
					}
				}
			} else if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == WaterElementEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// This 50-tick effect is added only while the entity lacks it, so its timer runs
				// down instead of restarting every tick the way the 10-tick effects are renewed.
				if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l)) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 0, false, false));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_205136_C, 10, 0, false, false));
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// Each branch sets a different base max health and scale: fire 16 and 1.1,
						// water 8 and 1, earth 20 and 1.2, air 12 and 0.9. Switching element on a
						// later tick overwrites both values on that same tick.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"attribute @p minecraft:generic.max_health base set 8");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set 1 @p");
					}
				}
			} else if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == EarthElementEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 10, 0, false, false));
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"attribute @p minecraft:generic.max_health base set 20");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set 1.2 @p");
					}
				}
			} else if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AirElementEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10, 0, false, false));
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"attribute @p minecraft:generic.max_health base set 12");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"scale set 0.9 @p");
					}
				}
			}
		}
	}
}
