/* Stand-in of Minecraft's ClientPlayerEntity: the player on the client side. */
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world) {
		super(world);
	}

	/** Tells the server the container is closed, and closes the screen. */
	@Override
	public void func_71053_j() {
		NetworkManager.send(() -> ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().get(0).func_71128_l());
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
