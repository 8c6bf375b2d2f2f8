/* Stand-in of Minecraft's ServerPlayerEntity: the player on the server side. */
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public PlayerAdvancements advancements = new PlayerAdvancements();
	private int windowId;

	public ServerPlayerEntity(MinecraftServer server) {
		super(server.world);
		this.field_71133_b = server;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public int func_71117_bO() {
		windowId = windowId % 100 + 1;
		return windowId;
	}

	/** Closes the container here and tells the client to close its screen. */
	@Override
	public void func_71053_j() {
		NetworkManager.send(() -> {
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71462_r != null) {
				mc.field_71439_g.field_71070_bA = mc.field_71439_g.field_71069_bz;
				mc.func_147108_a(null);
			}
		});
		func_71128_l();
	}

	public void func_71128_l() {
		field_71070_bA.func_75134_a(this);
		super.func_71053_j();
	}
}
