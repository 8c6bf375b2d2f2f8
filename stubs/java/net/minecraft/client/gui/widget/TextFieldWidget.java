/* Stand-in of Minecraft's TextFieldWidget: text typed at the cursor, up to a maximum length, and a suggestion. */
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxStringLength = 32, cursorPosition, cursorCounter;
	private String suggestion;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
		func_146190_e(this.text.length());
	}

	public void func_146191_b(String typed) {
		String inserted = text.substring(0, cursorPosition) + typed + text.substring(cursorPosition);
		// Cuts the joined text's end, losing characters after the cursor; Minecraft shortens the
		// typed text instead and filters disallowed characters.
		if (inserted.length() > maxStringLength)
			inserted = inserted.substring(0, maxStringLength);
		int cursor = Math.min(cursorPosition + typed.length(), inserted.length());
		text = inserted;
		func_146190_e(cursor);
	}

	public void func_146190_e(int pos) {
		cursorPosition = Math.max(0, Math.min(pos, text.length()));
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public void func_146178_a() {
		cursorCounter++;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The suggestion is not drawn.
		Minecraft.func_71410_x().drawn.add("field \"" + text + "\" at " + field_230690_l_ + ", " + field_230691_m_);
	}
}
