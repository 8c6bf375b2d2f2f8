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
public class DwarfInfoGUIGuiWindow extends ContainerScreen<DwarfInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = DwarfInfoGUIGui.guistate;

	public DwarfInfoGUIGuiWindow(DwarfInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
		this.field_230712_o_.func_238421_b_(ms, "Passive:", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Dwarf gains a ", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent 10 heart shield ", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " on respawn, a base armor", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " toughness of ", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and negates the effects:", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Slowness and Levitation", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " but is slower and shorter", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " than the average player", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " at 0.86 size", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Dashes a few blocks", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " forward and knocks up", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " all entities in it's", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " path and restores a", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " heart shield", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 820 ticks", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Unstoppable Charge", 46, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Miners Verdict", -82, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Living Furnace", 183, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, "2 (+ 1%)", -35, 34, -3110134);
		this.field_230712_o_.func_238421_b_(ms, "2 (+ 1%)", 94, 43, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " that refreshes on respawn", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Dwarf is", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sneaking while picking", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " up a smeltable item", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the smeltable item", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " will be consumed and", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the item's smelted", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " counterpart will be", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dropped to the ground", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 180 ticks", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 88, -16777216);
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
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20,
				new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DwarfInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
