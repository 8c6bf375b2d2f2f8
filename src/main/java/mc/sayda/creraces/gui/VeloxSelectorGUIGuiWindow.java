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
public class VeloxSelectorGUIGuiWindow extends ContainerScreen<VeloxSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = VeloxSelectorGUIGui.guistate;

	public VeloxSelectorGUIGuiWindow(VeloxSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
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

		// Draw tablet
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/valkyrie_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);

		// Draw Image
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/velox_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 141, 199, 141, 199);

		// Draw name
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/velox_text.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 38, 0, 0, 145, 71, 145, 71);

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
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Velox are a recent", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "decent from the Elfs", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "that abandoned magic and", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "now specialises on stealth", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "and assassination to get", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "their points across.", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "The Velox are agile and", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "but this makes them more", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "vulnerable to direct", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "attacks from others.", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "staffs all together and", -110, 43, -16777216);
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

		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			VeloxSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));

		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			VeloxSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));

		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				VeloxSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Only shown while the player is allowed to select
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});

		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			VeloxSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
