/*
 * Draws a client-side info screen that lays moon-phase headings and effect lines over a stone
 * tablet texture, with a single "< Back" button. The constructor copies the world, block
 * coordinates and entity from the container, and the button callback later sends those values on.
 * func_231158_b_ adds the button and passes true to func_197967_a, and func_231164_f_ passes false
 * again. The render override calls func_230446_a_ before super and func_230459_a_ after it.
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
public class WerewolfMoonInfoGUIGuiWindow extends ContainerScreen<WerewolfMoonInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public WerewolfMoonInfoGUIGuiWindow(WerewolfMoonInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Refers to the same map object as WerewolfMoonInfoGUIGui.guistate, so both classes see the
	 * same entries.
	 */
	private static final HashMap guistate = WerewolfMoonInfoGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to 1,1,1,1 and blending is turned on before any texture is bound;
		// blending is turned off again at the end so the setting does not carry into later
		// drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A new ResourceLocation is built on every call; the -119 offset from field_147003_i is
		// the same one the button in func_231158_b_ uses for its x.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape returns true without calling super, so super never sees that key; every other key
		// falls through to super.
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

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Moon Phases", -74, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 1:", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " REGENERATION I", -110, 34, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 2:", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " RESISTANCE 1", -110, 52, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 3:", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " LUCK I", -110, 70, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 4:", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " FIRE RESISTANCE I", -110, 88, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 5:", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " SPEED I", -110, 106, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 6:", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " HASTE I", -110, 124, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 7:", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " JUMP BOOST I", -110, 142, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 0:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " STRENGTH II", -110, 7, -13421773);
		this.field_230712_o_.func_238421_b_(ms, " SPEED I", -110, 16, -13421773);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed to func_197967_a in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// A click sends ButtonPressedMessage with id 0 and the stored x, y, z to the server and
		// also calls handleButtonAction locally with the same arguments.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfMoonInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			WerewolfMoonInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
