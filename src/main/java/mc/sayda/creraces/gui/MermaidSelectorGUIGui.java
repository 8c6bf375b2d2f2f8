/*
 * Handles Mermaid selector buttons. Buttons 0 and 2 call turn on this screen with steps 1 and -1,
 * and button 1 runs MakeMermaidProcedure for the player, which takes no race name; other IDs are
 * ignored.
 */
package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

import mc.sayda.creraces.procedures.MakeMermaidProcedure;

import net.minecraft.entity.player.PlayerEntity;

public class MermaidSelectorGUIGui extends CreracesGui {
	public static HashMap guistate = new HashMap();

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			turn(entity, MermaidSelectorGUIGui.class, 1, x, y, z);
		if (buttonID == 1)
			MakeMermaidProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		if (buttonID == 2)
			turn(entity, MermaidSelectorGUIGui.class, -1, x, y, z);
	}
}
