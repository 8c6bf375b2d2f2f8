/*
 * Draws the client screen of a shop page that offers an Ancient Key for 600 coins, with Next, Prev
 * and Buy buttons. The container supplies the world, block position and player. Each button press
 * goes to the server as a ButtonPressedMessage carrying the button id and that position, and the
 * same id is also handled locally at once. The player's coin balance is read from a capability on
 * every frame.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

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
public class AncientKeyShopGUIGuiWindow extends ContainerScreen<AncientKeyShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Points at the same map object as AncientKeyShopGUIGui.guistate, so both classes see the same
	 * entries.
	 */
	private final static HashMap guistate = AncientKeyShopGUIGui.guistate;

	public AncientKeyShopGUIGuiWindow(AncientKeyShopGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166 pixels, and the background centering below depends on these two
		// values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/ancient_key_shop_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop goes first, the panel and buttons are drawn over it,
		// and the hover tooltip comes last so nothing covers it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel on screen: for a 427-pixel-wide screen, k = (427 - 176) / 2 = 125,
		// because integer division drops the half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/item_path_gui.png"));
		// A 128 by 128 image is laid over the panel 39 pixels right of its left edge and 26 above
		// its top, so it reaches past the top edge.
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r - 26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW code for Escape; the screen closes through the player and the key counts
		// as handled instead of being passed on.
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
		// Positions are relative to the panel's top-left corner, so the negative y values place
		// the name lines above it; the colors are ARGB ints.
		this.field_230712_o_.func_238421_b_(ms, "Cost: 600", 44, 62, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Name: ", 51, -11, -1);
		this.field_230712_o_.func_238421_b_(ms, "Stats: ", 51, 16, -1);
		this.field_230712_o_.func_238421_b_(ms, "Ancient Key", 51, -2, -3355444);
		this.field_230712_o_.func_238421_b_(ms, " + 15 AD", 51, 25, -3110134);
		// If the player lacks the capability, a fresh PlayerVariables is used and its default coin
		// value is shown; the (int) cast drops any fraction.
		this.field_230712_o_.func_238421_b_(ms,
				"Coins: "
						+ (int) (entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).Coins
						+ "",
				105, 62, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is turned on here and off again in the close method, so held keys repeat only
		// while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);

		// Ids are 0 for Next, 1 for Prev and 2 for Buy; from top to bottom the buttons appear as
		// Next (+7), Buy (+29) and Prev (+52).
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new StringTextComponent("Next"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AncientKeyShopGUIGui.ButtonPressedMessage(0, x, y, z));
			AncientKeyShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new StringTextComponent("Prev"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AncientKeyShopGUIGui.ButtonPressedMessage(1, x, y, z));
			AncientKeyShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new StringTextComponent("Buy"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AncientKeyShopGUIGui.ButtonPressedMessage(2, x, y, z));
			AncientKeyShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
