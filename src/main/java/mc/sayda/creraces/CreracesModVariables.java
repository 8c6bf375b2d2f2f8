/*
 * Keeps a set of per-player numbers and flags as a Forge capability. Each player entity gets a
 * provider that holds one PlayerVariables, and the storage class writes its fields to a compound
 * tag and reads them back. The server pushes the whole set to the owning client on login and
 * respawn through PlayerVariablesSyncMessage, which encodes and decodes with the same storage.
 * When a player is cloned, the old entity's values are carried into the new one by a
 * write-then-read round trip. register() must run before any provider is created, since providers
 * take their instance from the injected capability.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class CreracesModVariables {
	/**
	 * Forge fills this in once the capability is registered; until then it is null, and every
	 * provider and lookup in this class dereferences it.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	static void register() {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@Mod.EventBusSubscriber
	private static class EventHandler {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only player entities get the values; on any other entity, the lookup below falls
			// back to a fresh instance.
			if (event.getObject() instanceof PlayerEntity)
				event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Login and respawn both push the full set, so the client never keeps values from an
			// earlier entity.
			variables(event.getPlayer()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			variables(event.getPlayer()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The copy goes through a tag, so every saved field carries over to the new player
			// object without being listed here.
			PLAYER_VARIABLES_CAPABILITY.readNBT(variables(event.getPlayer()), null,
					PLAYER_VARIABLES_CAPABILITY.writeNBT(variables(event.getOriginal()), null));
		}

		private static PlayerVariables variables(Entity entity) {
			// If the capability is missing, this returns a new all-zero instance; changes to it
			// are lost, and syncing it sends zeros.
			return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		}
	}

	/** Saves and loads the variables with the player, one value a field name. */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Each field is stored under a key equal to its own name, and readNBT must use the
			// same keys; a key absent on read yields 0 or false.
			nbt.func_74780_a("IsRace", instance.IsRace);
			nbt.func_74780_a("Coins", instance.Coins);
			nbt.func_74780_a("AP", instance.AP);
			nbt.func_74780_a("AD", instance.AD);
			nbt.func_74780_a("AP1", instance.AP1);
			nbt.func_74780_a("AD1", instance.AD1);
			nbt.func_74780_a("AH1", instance.AH1);
			nbt.func_74780_a("HP1", instance.HP1);
			nbt.func_74780_a("Mana", instance.Mana);
			nbt.func_74780_a("PredatorStacks", instance.PredatorStacks);
			nbt.func_74780_a("UltimateCooldown", instance.UltimateCooldown);
			nbt.func_74780_a("UltimateCooldown2", instance.UltimateCooldown2);
			nbt.func_74780_a("PassiveCooldown", instance.PassiveCooldown);
			nbt.func_74780_a("AirBubbles", instance.AirBubbles);
			nbt.func_74780_a("UndeadSummon", instance.UndeadSummon);
			nbt.func_74757_a("HasChoosenRace", instance.HasChoosenRace);
			nbt.func_74757_a("RaceAbilityToggle", instance.RaceAbilityToggle);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast holds for tags made by writeNBT; a tag of any other kind throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.IsRace = nbt.func_74769_h("IsRace");
			instance.Coins = nbt.func_74769_h("Coins");
			instance.AP = nbt.func_74769_h("AP");
			instance.AD = nbt.func_74769_h("AD");
			instance.AP1 = nbt.func_74769_h("AP1");
			instance.AD1 = nbt.func_74769_h("AD1");
			instance.AH1 = nbt.func_74769_h("AH1");
			instance.HP1 = nbt.func_74769_h("HP1");
			instance.Mana = nbt.func_74769_h("Mana");
			instance.PredatorStacks = nbt.func_74769_h("PredatorStacks");
			instance.UltimateCooldown = nbt.func_74769_h("UltimateCooldown");
			instance.UltimateCooldown2 = nbt.func_74769_h("UltimateCooldown2");
			instance.PassiveCooldown = nbt.func_74769_h("PassiveCooldown");
			instance.AirBubbles = nbt.func_74769_h("AirBubbles");
			instance.UndeadSummon = nbt.func_74769_h("UndeadSummon");
			instance.HasChoosenRace = nbt.func_74767_n("HasChoosenRace");
			instance.RaceAbilityToggle = nbt.func_74767_n("RaceAbilityToggle");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * Created lazily from the default instance given at registration (PlayerVariables::new),
		 * so each provider, and thus each player entity, owns one instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only this capability is answered; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// This class never invalidates the optional, so it always holds a value and
			// orElseThrow does not throw.
			return PLAYER_VARIABLES_CAPABILITY.writeNBT(instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.readNBT(instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Every field starts at 0 or false, which is also what a player has when a saved tag lacks a
	 * key.
	 */
	public static class PlayerVariables {
		public double IsRace = 0;
		public double Coins = 0;
		public double AP = 0;
		public double AD = 0;
		public double AP1 = 0;
		public double AD1 = 0;
		public double AH1 = 0;
		public double HP1 = 0;
		public double Mana = 0;
		public double PredatorStacks = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public double PassiveCooldown = 0;
		public double AirBubbles = 0;
		public double UndeadSummon = 0;
		public boolean HasChoosenRace = false;
		public boolean RaceAbilityToggle = false;

		/** Sends the server's values to that player's client; on the client it does nothing. */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Fills a fresh instance from the tag that buffer() wrote, using the same storage, so
			// the fields on the wire are exactly the saved fields.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// writeNBT above always returns a CompoundNBT, so the cast holds.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs later on the client's main thread and replaces every field of the
			// local player's values at once; without the capability, the values land in a
			// discarded instance.
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
			});
			// Marked handled at once; the queued copy has not run yet at this point.
			context.setPacketHandled(true);
		}
	}
}
