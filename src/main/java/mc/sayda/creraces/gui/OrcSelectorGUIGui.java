/*
 * Handles Orc selector buttons. Every press goes to selector with this class and OrcInfoGUIGui,
 * and button 2 runs MakeOrcProcedure, which takes only the entity and no race name.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.MakeOrcProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class OrcSelectorGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		selector(entity, buttonID, x, y, z, OrcSelectorGUIGui.class, OrcInfoGUIGui.class);
		if (buttonID == 2)
			MakeOrcProcedure.executeProcedure(ImmutableMap.of("entity", entity));
	}
}
