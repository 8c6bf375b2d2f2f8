/*
 * Turns a player into the race named by the race dependency, for the names listed in IS_RACE. The
 * name picks both the number stored as IsRace and the advancement creraces:played_ plus the
 * lower-cased name, which is granted in full. Step order matters. IsRace is set before the
 * announcement check reads it back. HasChoosenRace becomes true only after that check, so the say
 * line appears only while HasChoosenRace is still false. Last, one race select item leaves the
 * inventory.
 */
package mc.sayda.creraces.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Select on the selectors of the races that have no Make procedure of their own: MakeMermaid's steps with the race's number and name. */
public class MakeRaceProcedure {
	/**
	 * Keys are the display names, with this case: "Giant" gives 11.0. A lookup of "giant" or of
	 * any name not listed gets null, and unboxing it into _setval throws a NullPointerException.
	 */
	private static final Map<String, Integer> IS_RACE = ImmutableMap.<String, Integer>builder().put("Human", 1).put("Elf", 2).put("Dwarf", 3)
			.put("Fairy", 4).put("Undead", 5).put("Elementalist", 7).put("Dryad", 8).put("Valkyrie", 9).put("Werewolf", 10).put("Giant", 11)
			.put("Android", 12).put("Dragonborn", 13).put("Velox", 14).put("Mare", 17).build();

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MakeRace!");
			return;
		}
		if (dependencies.get("race") == null) {
			if (!dependencies.containsKey("race"))
				CreracesMod.LOGGER.warn("Failed to load dependency race for procedure MakeRace!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The caller must store a String under race; the cast throws ClassCastException otherwise.
		String race = (String) dependencies.get("race");
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195061_cb();
		}
		double _setval = IS_RACE.get(race);
		// ifPresent does nothing without the capability; the sync runs inside the lambda, right
		// after the change.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = _setval;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof ServerPlayerEntity) {
			// Locale.ENGLISH makes the lower-casing independent of the default locale, so
			// "Dragonborn" always gives creraces:played_dragonborn.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("creraces:played_" + race.toLowerCase(Locale.ENGLISH)));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// When func_192105_a reports false, each criterion from func_192107_d is granted; the
			// tests then see a line such as [advancement] creraces:played_elf.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d()) {
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71053_j();
		}
		// A later choice, such as the Elf after the Mermaid in the tests, fails the first
		// condition and prints no say line.
		if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace)
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace == _setval)
				&& !entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"say is now a " + race);
		{
			// This must stay after the check above; set earlier, it would stop even the first
			// choice from being announced.
			boolean _setval2 = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = _setval2;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof PlayerEntity) {
			// Only one matching item is removed. With two race select items, the first choice
			// leaves x1 and the second leaves none. The match is by item, so the stack built here
			// serves only to name it.
			ItemStack _stktoremove = new ItemStack(RaceSelectItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
