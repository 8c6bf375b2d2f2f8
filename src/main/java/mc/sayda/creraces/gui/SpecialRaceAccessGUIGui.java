/*
 * Special race access screen handler. Button 0 returns to the Human selector. Button 1 passes the
 * player, this class's static guistate map and the x, y, z to SpecialRaceCodeProcedure.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.SpecialRaceCodeProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class SpecialRaceAccessGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, HumanSelectorGUIGui.class, x, y, z);
		if (buttonID == 1)
			SpecialRaceCodeProcedure.executeProcedure(ImmutableMap.of("entity", entity, "guistate", guistate, "x", x, "y", y, "z", z));
	}
}
