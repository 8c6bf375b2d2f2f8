/*
 * Client-only container screen for the Dryad, with the same button wiring as the other selector
 * screens but its own images and text. Position and player come from the container at
 * construction, and func_231158_b_ adds four buttons with ids 0 to 3. Each press sends a
 * ButtonPressedMessage to the server and runs DryadSelectorGUIGui.handleButtonAction on this side
 * with the same id and position. AllowSelectProcedure, called with a map holding the player,
 * decides both whether Select is drawn and whether its click does anything.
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
public class DryadSelectorGUIGuiWindow extends ContainerScreen<DryadSelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Captured at construction and carried as-is in every ButtonPressedMessage and local handler
	 * call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as DryadSelectorGUIGui.guistate, so any state stored there is shared with
	 * that class.
	 */
	private static final HashMap guistate = DryadSelectorGUIGui.guistate;

	public DryadSelectorGUIGuiWindow(DryadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// All later positions are offsets from field_147003_i and field_147009_r, not from these
		// two fixed values.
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
		// The splash spans x -2 to 198 and y -20 to 159, so it overlaps the tablet (x -119 to 32)
		// by 34 columns and is drawn over it.
		this.func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r - 20, 0, 0, 200, 179, 200, 179);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/dryad_text.png"));
		// At 153 wide from x -119, the text image ends at x 34, two columns past the tablet's
		// right edge at 32.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 27, 0, 0, 153, 48, 153, 48);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Returning true after func_71053_j keeps key code 256 from reaching the superclass
		// handler; other keys are forwarded.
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
		// Twelve rows at x -110, from y 16 to 115 in steps of 9 with no gaps, each line a separate
		// call.
		this.field_230712_o_.func_238421_b_(ms, "The Dryad are friendly", -110, 16, -16777216);
		// Placed at x 6 to line up with the id 3 button at (6, 142), 9 units below.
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
		// Reverses the true passed to the same call in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Super runs first because the button positions read field_147003_i and field_147009_r.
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
					// While AllowSelectProcedure returns false the click does nothing: no message
					// and no local action.
					if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
						DryadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Evaluated on every draw, so Select is invisible whenever the procedure returns
				// false, and a new map is built each time.
				if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 3 is the only button at the top-left area; ids 0 to 2 all sit on the row at y 178.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20,
				new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			DryadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
