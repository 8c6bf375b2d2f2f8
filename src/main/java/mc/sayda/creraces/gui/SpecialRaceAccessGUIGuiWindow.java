/*
 * Shows a panel with a text field for entering a special race code, plus Validate and Back
 * buttons. Init builds the field, puts it in the shared gui state map under "text:code" and
 * registers it for input. Render, tick and key handling each pass work to the field by hand. Each
 * button sends its id and the block position to the server and also runs the same handler locally.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class SpecialRaceAccessGUIGuiWindow extends ContainerScreen<SpecialRaceAccessGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = SpecialRaceAccessGUIGui.guistate;
	TextFieldWidget code;

	public SpecialRaceAccessGUIGuiWindow(SpecialRaceAccessGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// The field is added only to the input children, not as a button, so the base render never
		// draws it. It is drawn here, after the tooltip.
		code.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only blend state is set here and no texture is drawn, so the panel area shows just the
		// dimmed background.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// While the field has focus, every key except Escape goes to it and its result is
		// returned. This stops keys such as the inventory key from closing the screen while
		// typing.
		if (code.func_230999_j_())
			return code.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// Advances the field's cursor blink.
		code.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Enter a Special Race Code", 23, 10, -1);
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
			CreracesMod.PACKET_HANDLER.sendToServer(new SpecialRaceAccessGUIGui.ButtonPressedMessage(0, x, y, z));
			SpecialRaceAccessGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The field shows the hint "4 digits" while empty. The hint is set when the field is
		// created and checked again after every text insertion and every cursor move, and it is
		// cleared whenever there is text.
		code = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 25, 120, 20, new StringTextComponent("4 digits")) {
			{
				func_195612_c("4 digits");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("4 digits");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					func_195612_c("4 digits");
				else
					func_195612_c(null);
			}
		};
		// Each init replaces the map entry, so the map always holds the field of the latest
		// layout.
		guistate.put("text:code", code);
		// Raises the input limit to 32767 characters.
		this.code.func_146203_f(32767);
		this.field_230705_e_.add(this.code);
		this.func_230480_a_(new Button(this.field_147003_i + 56, this.field_147009_r + 51, 65, 20, new StringTextComponent("Validate"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SpecialRaceAccessGUIGui.ButtonPressedMessage(1, x, y, z));
			SpecialRaceAccessGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
