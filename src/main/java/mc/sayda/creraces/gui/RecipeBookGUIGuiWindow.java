/*
 * Client-side container screen that draws a stone tablet with a title image and five full-width
 * buttons stacked upward from the bottom. Two of the buttons are labelled Runic Altar and Runes.
 * The constructor copies the world, position and player from the RecipeBookGUIGui.GuiContainerMod
 * it is opened with. Each button hands the position and player back with its own id: first as a
 * ButtonPressedMessage to the server through CreracesMod.PACKET_HANDLER, then to
 * RecipeBookGUIGui.handleButtonAction run locally.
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
public class RecipeBookGUIGuiWindow extends ContainerScreen<RecipeBookGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = RecipeBookGUIGui.guistate;
	public RecipeBookGUIGuiWindow(RecipeBookGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent screen places field_147003_i and field_147009_r using 176 and 166, and every
		// image below is drawn at an offset from those two values. The images can reach past this
		// box: the tablet is 200 tall and starts 20 above it.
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
		// Each draw uses the texture bound just before it, so every image needs its own bind call.
		// The tablet goes first so the title image sits on top of it.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r - 20, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/recipe_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 19, this.field_147009_r - 14, 0, 0, 143, 42, 143, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen through the player and returns true, so the parent never
		// handles that key. Every other key falls through to the parent.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			field_230706_i_.field_71439_g.func_71053_j();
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
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag set true here on field_195559_v is set back to false in func_231164_f_, so it
		// holds only while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are spaced 27 apart, from 142 below field_147009_r for id 0 up to 34 for id 4.
		// The id is the only thing that tells both handlers which button was pressed.
		this.func_230480_a_(
				new Button(this.field_147003_i + 24, this.field_147009_r + 142, 135, 20, new StringTextComponent("none"),
						e -> {
							CreracesMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIGui.ButtonPressedMessage(0, x, y, z));
							RecipeBookGUIGui.handleButtonAction(entity, 0, x, y, z);
						}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 24, this.field_147009_r + 115, 135, 20, new StringTextComponent("none"),
						e -> {
							CreracesMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIGui.ButtonPressedMessage(1, x, y, z));
							RecipeBookGUIGui.handleButtonAction(entity, 1, x, y, z);
						}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 24, this.field_147009_r + 88, 135, 20, new StringTextComponent("none"),
						e -> {
							CreracesMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIGui.ButtonPressedMessage(2, x, y, z));
							RecipeBookGUIGui.handleButtonAction(entity, 2, x, y, z);
						}));
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 61, 135, 20,
				new StringTextComponent("Runic Altar"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIGui.ButtonPressedMessage(3, x, y, z));
					RecipeBookGUIGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 34, 135, 20,
				new StringTextComponent("Runes"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIGui.ButtonPressedMessage(4, x, y, z));
					RecipeBookGUIGui.handleButtonAction(entity, 4, x, y, z);
				}));
	}
}
