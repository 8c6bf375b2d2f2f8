/* Stand-in of Minecraft's AbstractGui: drawing the bound texture is recorded. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	/**
	 * Only records the draw; UV, size and matrix are ignored.
	 */
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String texture = Minecraft.func_71410_x().func_110434_K().bound.func_110623_a();
		Minecraft.func_71410_x().drawn.add("image " + texture.substring(texture.lastIndexOf('/') + 1).replace(".png", "") + " at " + x + ", " + y);
	}
}
