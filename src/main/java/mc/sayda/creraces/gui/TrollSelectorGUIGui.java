/*
 * Handles Troll selector buttons. Every press goes to selector with this class and
 * TrollInfoGUIGui, and button 2 runs MakeTrollProcedure, which takes only the entity.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.MakeTrollProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class TrollSelectorGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		selector(entity, buttonID, x, y, z, TrollSelectorGUIGui.class, TrollInfoGUIGui.class);
		if (buttonID == 2)
			MakeTrollProcedure.executeProcedure(ImmutableMap.of("entity", entity));
	}
}
