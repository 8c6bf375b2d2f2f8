/*
 * Handles button presses on the Devil Tear shop page, run on the server by CreracesGui's button
 * message.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.BuyItemProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class DevilTearShopGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Button 0 opens the Hellfire Orb page and button 1 opens the Cursed Tome page, following
		// the shop ring.
		shop(entity, buttonID, x, y, z, DevilTearShopGUIGui.class);
		// Button 2 passes the item id and a cost of 1400 to BuyItemProcedure.
		if (buttonID == 2)
			BuyItemProcedure.executeProcedure(ImmutableMap.of("entity", entity, "item", "creraces:devil_tear", "cost", 1400));
	}
}
