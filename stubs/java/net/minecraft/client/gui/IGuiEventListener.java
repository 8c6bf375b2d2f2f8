/* Stand-in of Minecraft's IGuiEventListener. */
package net.minecraft.client.gui;

public interface IGuiEventListener {
	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}
}
