/* Stand-in of Forge's SimpleChannel: messages are encoded, decoded and handled on the other side once the sender has returned. */
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
	private final Map<Class<?>, Object[]> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Ignores the index, Forge's message discriminator.
		messages.put(type, new Object[]{encoder, decoder, handler});
	}

	public <M> void sendToServer(M message) {
		// Takes the first listed player as sender, unlike Forge.
		deliver(message, ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().get(0));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Ignores the target; Forge sends to the chosen clients only.
		deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayerEntity sender) {
		Object[] m = messages.get(message.getClass());
		if (m == null)
			throw new IllegalStateException("unregistered message " + message.getClass().getName());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		((BiConsumer<M, PacketBuffer>) m[0]).accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		NetworkManager.send(() -> ((BiConsumer<M, Supplier<NetworkEvent.Context>>) m[2])
				.accept(((Function<PacketBuffer, M>) m[1]).apply(buffer), () -> context));
	}
}
