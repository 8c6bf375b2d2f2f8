/*
 * Handles Valkyrie selector buttons. Every press goes to selector with this class and
 * ValkyrieInfoGUIGui, and button 2 also sets the player's race to Valkyrie through
 * MakeRaceProcedure.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.MakeRaceProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class ValkyrieSelectorGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		selector(entity, buttonID, x, y, z, ValkyrieSelectorGUIGui.class, ValkyrieInfoGUIGui.class);
		if (buttonID == 2)
			MakeRaceProcedure.executeProcedure(ImmutableMap.of("entity", entity, "race", "Valkyrie"));
	}
}
