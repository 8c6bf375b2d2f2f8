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
public class DryadSelectorGUIGuiWindow extends ContainerScreen<DryadSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = DryadSelectorGUIGui.guistate;

	public DryadSelectorGUIGuiWindow(DryadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
				.func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dyrad_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r - 20, 0, 0, 200, 179, 200, 179);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dryad_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 27, 0, 0, 153, 48, 153, 48);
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
		this.field_230712_o_.func_238421_b_(ms, "The Dryad are friendly", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "nature spirits that are", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "bound to all living", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "creatures mening if they", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "where to hurt any living", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "creature they themselves ", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "would be physically hurt", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "by it. The Dryads also", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "possess the ability to", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "both cure and enchance", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "any food item with the", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "power of the forest.", -110, 115, -16777216);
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
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
					DryadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20,
				new StringTextComponent(">>"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
					DryadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("Select"), e -> {
					if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
						DryadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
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
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			DryadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
