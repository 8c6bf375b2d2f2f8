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
public class WerewolfInfoGUIGuiWindow extends ContainerScreen<WerewolfInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = WerewolfInfoGUIGui.guistate;

	public WerewolfInfoGUIGuiWindow(WerewolfInfoGUIGui.GuiContainerMod container, PlayerInventory inventory,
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
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		// Draw tablet
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		// Draw tablet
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
		this.field_230712_o_.func_238421_b_(ms, " During the Night the ", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Vision, Life Steal ", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " (which grants 4 health ", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " when killing something)", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and grows by 0.2 size.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " different effects during", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the night which depends", -110, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " on the Moon phase", -110, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Werewolf is normal ", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " During the Day however", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " check Moon effects here", -112, 155, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Werewolf turns", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " invisible while", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gaining Speed II for", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 15 sec If an entity", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is hit during this", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " period the effect", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " cancels early and", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " extra damage scaling", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " to the target", 33, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 400 ticks", 33, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Passive:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If an entity is killed", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " by the Werewolf the", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Werewolf gains 1 stack", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Werewolf's ", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " abilities also scales", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " with each stack", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " stacks are reset if", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Apex Predator", -80, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Wild Hunt", 68, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Soul Gatherer", 186, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " The Werewolf also gets", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 2 if the entity is", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " bleeding but all", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Werewolf dies", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 1 (+ 10%)", 72, 70, -13434880);
		this.field_230712_o_.func_238421_b_(ms, " with the current", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " amount of stacks which", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " also applies bleeding", 33, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " applies", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Werewolf gains Night", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " sized with 0 saturation.", -110, 88, -16777216);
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
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			WerewolfInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));

		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 151, 9, 20, new StringTextComponent("^"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WerewolfInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			WerewolfInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
