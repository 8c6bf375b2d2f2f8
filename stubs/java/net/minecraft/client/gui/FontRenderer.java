/* Stand-in of Minecraft's FontRenderer: drawing a string is recorded. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		Minecraft.func_71410_x().drawn.add("text \"" + text + "\" at " + (int) x + ", " + (int) y);
		return (int) x + text.length() * 6;
	}
}
