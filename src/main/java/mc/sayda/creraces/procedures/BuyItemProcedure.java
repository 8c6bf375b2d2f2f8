/*
 * Checks three dependencies, then compares the entity's Coins capability with the cost. When the
 * Coins are enough, it lowers them, syncs the change and gives one item looked up by its id. For
 * example, 1000 Coins and a cost of 860 leave 140 Coins and one item, while 700 Coins buy nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Buy on an item shop page: with Coins at least the cost, the Coins pay for one of the page's item. */
public class BuyItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, and a key mapped to null returns without one; item and
		// cost follow the same rule.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure BuyItem!");
			return;
		}
		if (dependencies.get("item") == null) {
			if (!dependencies.containsKey("item"))
				CreracesMod.LOGGER.warn("Failed to load dependency item for procedure BuyItem!");
			return;
		}
		if (dependencies.get("cost") == null) {
			if (!dependencies.containsKey("cost"))
				CreracesMod.LOGGER.warn("Failed to load dependency cost for procedure BuyItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// cost must be a boxed Integer; any other type throws ClassCastException here.
		double cost = (int) dependencies.get("cost");
		double coins = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins;
		// Equal amounts are enough: 860 Coins buy an item that costs 860 and leave 0.
		if (coins >= cost) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Coins = coins - cost;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by
						.func_70441_a(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((String) dependencies.get("item")))));
		}
	}
}
