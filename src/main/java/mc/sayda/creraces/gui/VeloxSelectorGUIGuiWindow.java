/*
 * Shows a client-side screen for one race choice: it layers four textures, draws a block of
 * description text, and adds four buttons whose clicks are forwarded by id. The constructor copies
 * the world, entity and x, y, z out of the container. Every button handler sends its id with those
 * same coordinates to the server as a ButtonPressedMessage, and also passes them to
 * VeloxSelectorGUIGui.handleButtonAction on this side. The Select button is checked against
 * AllowSelectProcedure both when it is drawn and when it is clicked. func_231158_b_ sets a flag on
 * field_195559_v that func_231164_f_ clears again, so the two calls come as a pair.
 */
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
	/**
	 * Holds the same HashMap object as VeloxSelectorGUIGui.guistate, not a copy, so entries put in
	 * through either name are seen by both; the map is raw-typed, so no key or value type is
	 * checked.
	 */
	private final static HashMap guistate = VeloxSelectorGUIGui.guistate;

	public VeloxSelectorGUIGuiWindow(VeloxSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are fixed here after super returns; every draw and button position below is
		// an offset from field_147003_i and field_147009_r, not from these sizes.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: func_230446_a_ runs first, then super, then func_230459_a_, and each
		// later call paints over what the earlier ones drew.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to full white and turns blending on before any texture is bound, so no
		// layer below is tinted; blending is switched off again once the last layer is drawn.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Draw tablet
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		// Each texture is bound and then drawn at once, and a later draw covers an earlier one
		// where they overlap, so the name image drawn last at field_147009_r - 38 lies over the
		// top edge of the tablet drawn at field_147009_r - 29.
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
		// Key code 256 is consumed here: func_71053_j is called on the player held in
		// field_230706_i_ and true is returned, so super never sees that key; every other code
		// goes to super unchanged.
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
		// Each line is placed by its own y value, not by call order: lines sit 9 apart from 16 to
		// 70 and from 88 to 115, with 79 left empty, and the line drawn last at y 43 falls between
		// those at 34 and 52, so a new line needs a free slot on that grid.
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
		// Clears the flag that func_231158_b_ sets to true, after super has run.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Super runs first, and the buttons below read field_147003_i and field_147009_r only
		// after it returns, so their positions follow whatever super leaves in those fields.
		minecraft.field_195559_v.func_197967_a(true);

		// Ids 0 to 3 belong to the buttons in the order they are added; the packet and the local
		// call in each handler must carry the same id, so a new button needs a fresh id used in
		// both places.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			VeloxSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));

		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			VeloxSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));

		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			// The check runs again at click time, so a click only sends or handles id 2 while the
			// procedure returns true, whatever the draw override below has done.
			if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				VeloxSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Only shown while the player is allowed to select
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// Evaluated on every draw with a fresh ImmutableMap that holds the entity under
				// the key "entity".
				if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});

		// The small > button at field_147003_i + 6, field_147009_r + 142 sends id 3 along the same
		// path as the others.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			VeloxSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
