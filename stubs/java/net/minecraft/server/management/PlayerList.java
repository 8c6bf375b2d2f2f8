/* Stand-in of Minecraft's PlayerList: the players, chat, joining and respawning. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
		System.out.println("[chat] " + message.getString());
	}

	/** A player joins: it is added and the login event fires. */
	public void func_72355_a(ServerPlayerEntity player) {
		players.clear();
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The dead player is replaced by a new entity at the spawn point, cloned from it; the client gets a new player too; then it respawns. */
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity old, boolean conqueredEnd) {
		ServerPlayerEntity player = new ServerPlayerEntity(server);
		player.advancements = old.advancements;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !conqueredEnd));
		players.set(players.indexOf(old), player);
		NetworkManager.send(() -> {
			Minecraft mc = Minecraft.func_71410_x();
			mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e);
		});
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
		return player;
	}
}
