/* Stand-in of Minecraft's ScreenManager: the screen factory of each container type, used when the server opens a menu. */
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		// A second registration silently replaces the first; Minecraft throws
		// IllegalStateException on a duplicate.
		FACTORIES.put(type, factory);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void func_216909_a(ContainerType<?> type, int windowId, ITextComponent title, PacketBuffer extraData) {
		IScreenFactory factory = FACTORIES.get(type);
		if (factory == null) {
			LogManager.getLogger().warn("Failed to create screen for menu type: " + type.getRegistryName());
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();
		Container container = type.create(windowId, mc.field_71439_g.field_71071_by, extraData);
		Screen screen = factory.create(container, mc.field_71439_g.field_71071_by, title);
		mc.field_71439_g.field_71070_bA = container;
		mc.func_147108_a(screen);
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
