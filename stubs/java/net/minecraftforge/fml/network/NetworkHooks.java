/* Stand-in of Forge's NetworkHooks.openGui: opens the container on the server, then the client builds its container and screen from the extra data. */
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		openGui(player, provider, buf -> buf.func_179255_a(pos));
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_71070_bA != player.field_71069_bz)
			player.func_71128_l();
		int windowId = player.func_71117_bO();
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		// Forge rejects empty or oversized extra data; any size passes here.
		extraDataWriter.accept(extraData);
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		ContainerType<?> type = container.func_216957_a();
		ITextComponent title = provider.func_145748_c_();
		// Unlike Forge, no container listener is added and no open event is posted.
		player.field_71070_bA = container;
		NetworkManager.send(() -> ScreenManager.func_216909_a(type, windowId, title, extraData));
	}
}
