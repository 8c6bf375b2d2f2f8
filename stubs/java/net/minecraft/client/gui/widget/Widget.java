/* Stand-in of Minecraft's Widget: position, size, message; rendering it is recorded. */
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener {
	public int field_230690_l_, field_230691_m_;
	protected int field_230688_j_, field_230689_k_;
	private final ITextComponent message;
	private boolean focused;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = message;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	/**
	 * Always false: nothing here sets focused.
	 */
	public boolean func_230999_j_() {
		return focused;
	}

	/**
	 * Recorded even when hidden; Minecraft skips invisible widgets.
	 */
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		Minecraft.func_71410_x().drawn.add("button \"" + message.getString() + "\" at " + field_230690_l_ + ", " + field_230691_m_);
	}
}
