/*
 * Item shop screen handler: every button press goes to CreracesGui.shop with this class, and it
 * makes no purchase call of its own.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;

public class ItemShopGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		shop(entity, buttonID, x, y, z, ItemShopGUIGui.class);
	}
}
