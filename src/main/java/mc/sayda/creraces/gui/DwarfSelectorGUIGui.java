/*
 * Handles Dwarf selector buttons. Every press is passed to selector with this class and
 * DwarfInfoGUIGui, and button 2 also sets the race to Dwarf through MakeRaceProcedure.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.MakeRaceProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class DwarfSelectorGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		selector(entity, buttonID, x, y, z, DwarfSelectorGUIGui.class, DwarfInfoGUIGui.class);
		if (buttonID == 2)
			MakeRaceProcedure.executeProcedure(ImmutableMap.of("entity", entity, "race", "Dwarf"));
	}
}
