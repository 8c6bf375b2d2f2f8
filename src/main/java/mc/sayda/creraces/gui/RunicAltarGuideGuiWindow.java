/*
 * Client-side guide page that lays three stone tablet images side by side, with a picture of the
 * altar on the middle one. It writes fixed instruction text over the tablets in three columns
 * headed Usage, Setup and Activation. Nothing here reads game state. The world, position and
 * player taken from the container are used only by the single Back button. That button sends a
 * ButtonPressedMessage with id 0 to the server, then runs RunicAltarGuideGui.handleButtonAction
 * locally with the same values.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class RunicAltarGuideGuiWindow extends ContainerScreen<RunicAltarGuideGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = RunicAltarGuideGui.guistate;
	public RunicAltarGuideGuiWindow(RunicAltarGuideGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 panel is narrower than the three 151-wide tablets. They start at -119, +6
		// and +132 from field_147003_i, so they spread well past both sides of the panel.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Tablets are drawn left to right, with each start 125 and then 126 after the previous
		// one. Since each is 151 wide, each later tablet covers a 26 and then a 25 pixel strip of
		// the one before it.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/runic_altar_image.png"));
		// Drawn last so it sits on top of the middle tablet. At +37 and 103 wide it spans 37 to
		// 140, inside that tablet's 6 to 157.
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 41, 0, 0, 103, 86, 103, 86);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Returning true keeps escape from reaching the parent's key handling. All other keys go
		// to the parent unchanged.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Text coordinates are relative to the panel corner. An x of -110, 33 or 159 picks the
		// left, middle or right column, and lines within a column step down by 9 in y.
		this.field_230712_o_.func_238421_b_(ms, "The Runic Altar", -83f, -20f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110f, -2f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Usage:", -110f, -2f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Runic Altar is used", -110f, 7f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to make different kind", -110f, 16f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of things like: Runes,", -110f, 25f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Weapons, Tools and other", -110f, 34f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " things that are to big", -110f, 43f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " or special for the", -110f, 52f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Crafting Table", -110f, 61f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Setup:", 33f, -20f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Put the Runic Altar", 33f, -11f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " in the middle and ", 33f, -2f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " then place 4 Runic ", 33f, 7f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Pillars surrounding", 33f, 16f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " it as shown below:", 33f, 25f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Activation:", 159f, -20f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " To Use the Runic Altar", 159f, -11f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " you need to make sure", 159f, -2f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", 159f, 25f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all the pillars are", 159f, 7f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " filled with Lapis,", 159f, 16f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " right-click the bottom", 159f, 25f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " part of the pillar to", 159f, 34f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " access the pillar GUI.", 159f, 43f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the pillars are in", 159f, 52f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " their correct spots", 159f, 61f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " you should hear a bell", 159f, 70f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " when right-clicking", 159f, 79f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the altar causing it", 159f, 88f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to light up showing", 159f, 97f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " that it's activated", 159f, 106f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Follow the Recipes in", 159f, 115f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Runes section in", 159f, 124f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " start making stuff", 159f, 142f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " this same book to", 159f, 133f, -16777216);
		// These three lines belong to the middle column (x 33) and sit below the altar picture,
		// which ends at y 41 + 86 = 127. Their y values, not the order of these calls, set where
		// they appear: 133, 142, then 151.
		this.field_230712_o_.func_238421_b_(ms, " it's right-clicked", 33f, 151f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Runic Altar will ", 33f, 133f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " only activate once", 33f, 142f, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag turned on here is turned off again in func_231164_f_, so it lasts only while
		// the guide is open.
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button sits 178 below field_147009_r, just under the left tablet, which ends at
		// -29 + 200 = 171. At x -119 it lines up with that tablet's left edge.
		this.func_230480_a_(
				new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"),
						e -> {
							CreracesMod.PACKET_HANDLER.sendToServer(new RunicAltarGuideGui.ButtonPressedMessage(0, x, y, z));
							RunicAltarGuideGui.handleButtonAction(entity, 0, x, y, z);
						}));
	}
}
