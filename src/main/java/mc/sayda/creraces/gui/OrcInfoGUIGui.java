/*
 * Orc info screen handler: button 0 opens the Orc selector at the same x, y, z, and other buttons
 * do nothing.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;

public class OrcInfoGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, OrcSelectorGUIGui.class, x, y, z);
	}
}
