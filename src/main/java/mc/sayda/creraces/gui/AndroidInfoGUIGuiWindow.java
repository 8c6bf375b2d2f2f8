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
public class AndroidInfoGUIGuiWindow extends ContainerScreen<AndroidInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = AndroidInfoGUIGui.guistate;

	public AndroidInfoGUIGuiWindow(AndroidInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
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

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Android gains", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different powers from", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different Upgrade Chips", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " which can be installed", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " in the Android", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Workstation but also ", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " takes damage from both", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " rain and water", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Reveals all nearby", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entities for 4 sec", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 600 ticks", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Android begins ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Death Ray", 67, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Modular", -65, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Discharge", 195, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " charging a Death Ray", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " deals", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 25 (+ 10%)", 62, 25, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " damage to the first", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entity while gaining", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 2 seconds which", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1200 ticks", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slowness X for the", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " charging duration ", 33, 61, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"),
				e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new AndroidInfoGUIGui.ButtonPressedMessage(0, x, y, z));
					AndroidInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
