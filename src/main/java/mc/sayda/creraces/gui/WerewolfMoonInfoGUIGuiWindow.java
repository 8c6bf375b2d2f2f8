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

	private static final HashMap guistate = WerewolfMoonInfoGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/dyrad_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 0, 0, 0, 0);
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

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Moon Phases", (float) (-74), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 1:", (float) (-110), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " REGENERATION I", (float) (-110), (float) (34), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 2:", (float) (-110), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " RESISTANCE 1", (float) (-110), (float) (52), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 3:", (float) (-110), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " LUCK I", (float) (-110), (float) (70), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 4:", (float) (-110), (float) (79), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " FIRE RESISTANCE I", (float) (-110), (float) (88), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 5:", (float) (-110), (float) (97), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " SPEED I", (float) (-110), (float) (106), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 6:", (float) (-110), (float) (115), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " HASTE I", (float) (-110), (float) (124), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 7:", (float) (-110), (float) (133), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " JUMP BOOST I", (float) (-110), (float) (142), -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Moon Phase 0:", (float) (-110), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " STRENGTH II", (float) (-110), (float) (7), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " SPEED I", (float) (-110), (float) (16), -13421773);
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
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfMoonInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			WerewolfMoonInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
