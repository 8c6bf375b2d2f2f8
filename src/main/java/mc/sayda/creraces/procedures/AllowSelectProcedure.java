/*
 * Returns true only when the entity is a player whose inventory holds a Race Select item. A
 * missing entity key logs a warning and gives false, while an entity key mapped to null gives
 * false without a warning.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.item.RaceSelectItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class AllowSelectProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure AllowSelect!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RaceSelectItem.block));
	}
}
