/*
 * Handles button presses on the Crystal Rose shop page, run on the server by CreracesGui's button
 * message.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.BuyItemProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class CrystalRoseShopGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Button 0 opens the Cursed Tome page and button 1 opens the Broken Blade page, following
		// the shop ring.
		shop(entity, buttonID, x, y, z, CrystalRoseShopGUIGui.class);
		// Button 2 passes the item id and a cost of 600 to BuyItemProcedure.
		if (buttonID == 2)
			BuyItemProcedure.executeProcedure(ImmutableMap.of("entity", entity, "item", "creraces:crystal_rose", "cost", 600));
	}
}
