package mc.sayda.creraces.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelectProcedure;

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
public class DragonbornSelectorGUIGuiWindow extends ContainerScreen<DragonbornSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = DragonbornSelectorGUIGui.guistate;

	public DragonbornSelectorGUIGuiWindow(DragonbornSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dragonborn_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dragonborn_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 29, this.field_147009_r - 20, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dragonborn_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 115, this.field_147009_r - 23, 0, 0, 142, 34, 142, 34);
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
		this.field_230712_o_.func_238421_b_(ms, "The Dragonborn are a mix", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "breed between the Ancient", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Dragons and the Humans. ", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Nobody really knows how ", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "they came to be but one", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "thing is for sure with", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "they are a force to", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "be reckoned with.", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "both brain and brawn", -110, 70, -16777216);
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
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20,
				new StringTextComponent("<<"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
					DragonbornSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20,
				new StringTextComponent(">>"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
					DragonbornSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("Select"), e -> {
					if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
						DragonbornSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			DragonbornSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
