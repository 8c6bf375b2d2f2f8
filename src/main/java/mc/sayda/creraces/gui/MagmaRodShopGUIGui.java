/*
 * Handler for the Magma Rod shop page. Every press goes to CreracesGui.shop with this class, and
 * button 2 also tries to buy one creraces:magma_rod for 700 Coins through BuyItemProcedure.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.BuyItemProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class MagmaRodShopGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		shop(entity, buttonID, x, y, z, MagmaRodShopGUIGui.class);
		if (buttonID == 2)
			BuyItemProcedure.executeProcedure(ImmutableMap.of("entity", entity, "item", "creraces:magma_rod", "cost", 700));
	}
}
