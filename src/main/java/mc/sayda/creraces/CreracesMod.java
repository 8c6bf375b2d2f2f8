/*
 * Bootstraps the mod. The constructor opens the network channel, registers its three message kinds
 * and subscribes this instance to the mod event bus. The handlers then run as the loader fires
 * each event. They fill the item registry (three special items plus one plain item per shop name),
 * the effects, the two projectile entity types and the screen container types. Common setup
 * registers the player-variable capability, and client setup binds the screens and key bindings.
 */
package mc.sayda.creraces;

import mc.sayda.creraces.entity.renderer.CaptureNetRenderer;
import mc.sayda.creraces.entity.renderer.DeathRayRenderer;
import mc.sayda.creraces.gui.CreracesGui;
import mc.sayda.creraces.item.CaptureNetItem;
import mc.sayda.creraces.item.DeathRayItem;
import mc.sayda.creraces.item.RaceSelectItem;
import mc.sayda.creraces.keybind.CreracesKeyBindings;
import mc.sayda.creraces.potion.AirElementEffectPotionEffect;
import mc.sayda.creraces.potion.EarthElementEffectPotionEffect;
import mc.sayda.creraces.potion.FireElementEffectPotionEffect;
import mc.sayda.creraces.potion.LifeStealEffectPotionEffect;
import mc.sayda.creraces.potion.TrollCursePotionEffect;
import mc.sayda.creraces.potion.WaterElementEffectPotionEffect;

import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("creraces")
public class CreracesMod {
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);
	/**
	 * The same string is both offered and required on each side, so a client and server whose
	 * strings differ reject each other's channel.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("creraces", "creraces"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/** The plain items sold in the item shop. */
	private static final String[] SHOP_ITEMS = {"ancient_key", "ancient_shard", "battle_axe", "broken_blade", "crystal_rose", "cursed_tome", "devil_tear",
			"hellfire_orb", "magma_rod", "mysterious_device", "plasma_wand", "rohans_candle", "scorpion_chain", "void_tear"};

	public CreracesMod() {
		// Ids 0, 1 and 2 tag each packet and pick its decoder on arrival, so both sides must
		// register the same classes under the same ids.
		PACKET_HANDLER.registerMessage(0, CreracesModVariables.PlayerVariablesSyncMessage.class, CreracesModVariables.PlayerVariablesSyncMessage::buffer,
				CreracesModVariables.PlayerVariablesSyncMessage::new, CreracesModVariables.PlayerVariablesSyncMessage::handler);
		PACKET_HANDLER.registerMessage(1, CreracesGui.ButtonPressedMessage.class, CreracesGui.ButtonPressedMessage::buffer,
				CreracesGui.ButtonPressedMessage::new, CreracesGui.ButtonPressedMessage::handler);
		PACKET_HANDLER.registerMessage(2, CreracesKeyBindings.KeyBindingPressedMessage.class, CreracesKeyBindings.KeyBindingPressedMessage::buffer,
				CreracesKeyBindings.KeyBindingPressedMessage::new, CreracesKeyBindings.KeyBindingPressedMessage::handler);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Registering the instance rather than the class subscribes the non-static @SubscribeEvent
		// methods below.
		modBus.register(this);
		// The renderer handlers go on the bus only on the physical client; the nested lambda keeps
		// the renderer classes from loading on a dedicated server.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			modBus.register(new CaptureNetRenderer.ModelRegisterHandler());
			modBus.register(new DeathRayRenderer.ModelRegisterHandler());
		});
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup, before players exist and before providers ask the capability for
		// its default instance.
		CreracesModVariables.register();
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		CreracesGui.registerScreens();
		CreracesKeyBindings.register();
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(RaceSelectItem.block, CaptureNetItem.block, DeathRayItem.block);
		// Each name becomes a featureless item whose registry path is the name itself; for
		// example, "ancient_key" is the item the shop pages refer to as creraces:ancient_key.
		for (String name : SHOP_ITEMS)
			event.getRegistry().register(new Item(new Item.Properties()).setRegistryName(name));
	}

	@SubscribeEvent
	public void registerEffects(RegistryEvent.Register<Effect> event) {
		event.getRegistry().registerAll(FireElementEffectPotionEffect.potion, WaterElementEffectPotionEffect.potion, EarthElementEffectPotionEffect.potion,
				AirElementEffectPotionEffect.potion, LifeStealEffectPotionEffect.potion, TrollCursePotionEffect.potion);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// These are the projectile types kept on the item classes; they must be registered before
		// any of them is spawned.
		event.getRegistry().registerAll(CaptureNetItem.arrow, DeathRayItem.arrow);
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// The container types were already made when CreracesGui's static block ran, so this only
		// hands them to the registry.
		CreracesGui.registerContainers(event.getRegistry());
	}
}
