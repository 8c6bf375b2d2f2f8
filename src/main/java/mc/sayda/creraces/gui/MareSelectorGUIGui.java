/*
 * Handles Mare selector buttons directly rather than through selector. Button 0 opens the Human
 * selector, 1 opens the Mermaid selector, 3 opens the Mare info screen, and 2 sets the race to
 * Mare; other IDs do nothing.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.MakeRaceProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class MareSelectorGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			open(entity, HumanSelectorGUIGui.class, x, y, z);
		if (buttonID == 1)
			open(entity, MermaidSelectorGUIGui.class, x, y, z);
		if (buttonID == 2)
			MakeRaceProcedure.executeProcedure(ImmutableMap.of("entity", entity, "race", "Mare"));
		if (buttonID == 3)
			open(entity, MareInfoGUIGui.class, x, y, z);
	}
}
