/*
 * Reads the text field kept under text:code in the screen state map and, when its text is exactly
 * 7711, opens the Mare selector at x, y and z; other text or a missing field does nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.gui.CreracesGui;
import mc.sayda.creraces.gui.MareSelectorGUIGui;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;

/** Validate on the special race page: the code the Mare selector prints opens the Mare selector. */
public class SpecialRaceCodeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure SpecialRaceCode!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				CreracesMod.LOGGER.warn("Failed to load dependency guistate for procedure SpecialRaceCode!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		TextFieldWidget code = (TextFieldWidget) guistate.get("text:code");
		// x, y and z are cast straight to int. The caller must store them as Integer: a Double
		// throws ClassCastException, and a missing key throws NullPointerException.
		if (code != null && code.func_146179_b().equals("7711"))
			CreracesGui.open(entity, MareSelectorGUIGui.class, (int) dependencies.get("x"), (int) dependencies.get("y"), (int) dependencies.get("z"));
	}
}
