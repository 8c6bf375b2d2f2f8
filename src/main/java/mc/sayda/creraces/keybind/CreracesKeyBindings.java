/*
 * Binds five client keys and relays their presses to the server. register creates one KeyBinding
 * for each NAMES entry. The client listener turns a press into a KeyBindingPressedMessage that
 * carries the binding's index, and the server handler queues pressAction, which picks the action
 * by that index.
 */
package mc.sayda.creraces.keybind;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.gui.CreracesGui;
import mc.sayda.creraces.gui.ItemShopGUIGui;
import mc.sayda.creraces.gui.ItemStorageGUIGui;
import mc.sayda.creraces.gui.RecipeBookGUIGui;
import mc.sayda.creraces.procedures.TestProcedure;
import mc.sayda.creraces.procedures.UnstoppableForceProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkEvent;

import org.lwjgl.glfw.GLFW;

/** The mod's keys: each press, while no screen is open, sends a message and the server acts at the player's place. */
public class CreracesKeyBindings {
	/**
	 * Index i here, in DEFAULT_KEYS and in pressAction names the same key, so all three must stay
	 * in the same order. For example, index 1 is item_shop, bound to O by default, and opens the
	 * item shop.
	 */
	private static final String[] NAMES = {"ability_2", "item_shop", "item_storage", "recipe_book", "test"};
	private static final int[] DEFAULT_KEYS = {GLFW.GLFW_KEY_V, GLFW.GLFW_KEY_O, GLFW.GLFW_KEY_I, GLFW.GLFW_KEY_B, GLFW.GLFW_KEY_K};
	@OnlyIn(Dist.CLIENT)
	private static KeyBinding[] keys;

	@OnlyIn(Dist.CLIENT)
	public static void register() {
		// Must run before any key event reaches onKeyInput, because keys stays null until this
		// point.
		keys = new KeyBinding[NAMES.length];
		for (int i = 0; i < NAMES.length; i++) {
			keys[i] = new KeyBinding("key.creraces." + NAMES[i], DEFAULT_KEYS[i], "key.categories.creraces");
			ClientRegistry.registerKeyBinding(keys[i]);
		}
	}

	@Mod.EventBusSubscriber(value = Dist.CLIENT)
	private static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Acts only on the first press, not on repeat or release, and only while no screen is
			// open.
			if (Minecraft.func_71410_x().field_71462_r == null && event.getAction() == GLFW.GLFW_PRESS) {
				// There is no break, so if two bindings share a key, each one sends its own
				// message.
				for (int i = 0; i < keys.length; i++) {
					if (event.getKey() == keys[i].getKey().func_197937_c())
						CreracesMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(i));
				}
			}
		}
	}

	/**
	 * Runs on the server's game thread for the player who sent the message; a key index outside 0
	 * to 4 does nothing.
	 */
	private static void pressAction(PlayerEntity entity, int key) {
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		if (key == 0)
			UnstoppableForceProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		if (key == 1)
			CreracesGui.open(entity, ItemShopGUIGui.class, x, y, z);
		if (key == 2)
			CreracesGui.open(entity, ItemStorageGUIGui.class, x, y, z);
		if (key == 3)
			CreracesGui.open(entity, RecipeBookGUIGui.class, x, y, z);
		// This procedure gets a mutable map that holds the world and the position as well as the
		// player.
		if (key == 4) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			TestProcedure.executeProcedure(dependencies);
		}
	}

	public static class KeyBindingPressedMessage {
		/**
		 * Sent as a 4-byte int: buffer writes it, and the PacketBuffer constructor reads it back
		 * in the same form.
		 */
		int key;

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.key = buffer.readInt();
		}

		public KeyBindingPressedMessage(int key) {
			this.key = key;
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.key);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is moved onto the game thread because network handlers run off it.
			context.enqueueWork(() -> pressAction(context.getSender(), message.key));
			context.setPacketHandled(true);
		}
	}
}
