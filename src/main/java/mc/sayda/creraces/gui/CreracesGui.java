/*
 * Ties every mod screen to a container type and a button action. The static block records each
 * counterpart class as a Page with a newly created container type, its button action and a client
 * window factory, and indexes each Page both by class and by container type. Loading code walks
 * the table to register the container types and to bind windows to them. open() looks a page up by
 * class and shows it to a server player, and a button press arrives as ButtonPressedMessage, whose
 * server handler finds the page from the type of the player's open container and runs its action.
 * turn(), selector() and shop() move between pages along two fixed rings.
 */
package mc.sayda.creraces.gui;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * What the 50 screen counterparts (*Gui) share: their container, the message a button sends, and a table of the screens with
 * their container types, button actions and, on the client, their screens.
 */
public class CreracesGui {
	/**
	 * Insertion order is kept, so container types and windows are registered in the order of the
	 * static block.
	 */
	private static final Map<Class<?>, Page> SCREENS = new LinkedHashMap<>();
	/**
	 * The server knows an open screen only by its container type, so the button handler looks
	 * pages up here.
	 */
	private static final Map<ContainerType<?>, Page> BY_TYPE = new HashMap<>();
	/** The race selectors that << and >> go around; the Mare's stands outside the ring. */
	private static final List<Class<?>> RACE_RING = Arrays.asList(AndroidSelectorGUIGui.class, DragonbornSelectorGUIGui.class, DryadSelectorGUIGui.class,
			DwarfSelectorGUIGui.class, ElementalistSelectorGUIGui.class, ElfSelectorGUIGui.class, FairySelectorGUIGui.class, GiantSelectorGUIGui.class,
			HumanSelectorGUIGui.class, MermaidSelectorGUIGui.class, OrcSelectorGUIGui.class, TrollSelectorGUIGui.class, UndeadSelectorGUIGui.class,
			ValkyrieSelectorGUIGui.class, VeloxSelectorGUIGui.class, WerewolfSelectorGUIGui.class);
	/** The shop pages that Next and Prev go around, the home page first. */
	private static final List<Class<?>> SHOP_RING = Arrays.asList(ItemShopGUIGui.class, AncientKeyShopGUIGui.class, AncientShardShopGUIGui.class,
			BattleAxeShopGUIGui.class, BrokenBladeShopGUIGui.class, CrystalRoseShopGUIGui.class, CursedTomeShopGUIGui.class, DevilTearShopGUIGui.class,
			HellfireOrbShopGUIGui.class, MagmaRodShopGUIGui.class, MysteriousDeviceShopGUIGui.class, PlasmaWandShopGUIGui.class,
			RohansCandleShopGUIGui.class, ScorpionChainShopGUIGui.class, VoidTearShopGUIGui.class);

	static {
		// Any class passed to open() or listed in a ring must be added here, since SCREENS.get
		// returns null for a missing class. Window factories sit behind suppliers, so window
		// classes are only touched when registerScreens calls get() on the client.
		add(AncientKeyShopGUIGui.class, AncientKeyShopGUIGui::handleButtonAction, () -> AncientKeyShopGUIGuiWindow::new);
		add(AncientShardShopGUIGui.class, AncientShardShopGUIGui::handleButtonAction, () -> AncientShardShopGUIGuiWindow::new);
		add(AndroidInfoGUIGui.class, AndroidInfoGUIGui::handleButtonAction, () -> AndroidInfoGUIGuiWindow::new);
		add(AndroidSelectorGUIGui.class, AndroidSelectorGUIGui::handleButtonAction, () -> AndroidSelectorGUIGuiWindow::new);
		add(BattleAxeShopGUIGui.class, BattleAxeShopGUIGui::handleButtonAction, () -> BattleAxeShopGUIGuiWindow::new);
		add(BrokenBladeShopGUIGui.class, BrokenBladeShopGUIGui::handleButtonAction, () -> BrokenBladeShopGUIGuiWindow::new);
		add(CrystalRoseShopGUIGui.class, CrystalRoseShopGUIGui::handleButtonAction, () -> CrystalRoseShopGUIGuiWindow::new);
		add(CursedTomeShopGUIGui.class, CursedTomeShopGUIGui::handleButtonAction, () -> CursedTomeShopGUIGuiWindow::new);
		add(DevilTearShopGUIGui.class, DevilTearShopGUIGui::handleButtonAction, () -> DevilTearShopGUIGuiWindow::new);
		add(DragonbornSelectorGUIGui.class, DragonbornSelectorGUIGui::handleButtonAction, () -> DragonbornSelectorGUIGuiWindow::new);
		add(DryadSelectorGUIGui.class, DryadSelectorGUIGui::handleButtonAction, () -> DryadSelectorGUIGuiWindow::new);
		add(DwarfInfoGUIGui.class, DwarfInfoGUIGui::handleButtonAction, () -> DwarfInfoGUIGuiWindow::new);
		add(DwarfSelectorGUIGui.class, DwarfSelectorGUIGui::handleButtonAction, () -> DwarfSelectorGUIGuiWindow::new);
		add(ElementalistInfoGUIGui.class, ElementalistInfoGUIGui::handleButtonAction, () -> ElementalistInfoGUIGuiWindow::new);
		add(ElementalistSelectorGUIGui.class, ElementalistSelectorGUIGui::handleButtonAction, () -> ElementalistSelectorGUIGuiWindow::new);
		add(ElfSelectorGUIGui.class, ElfSelectorGUIGui::handleButtonAction, () -> ElfSelectorGUIGuiWindow::new);
		add(FairyInfoGUIGui.class, FairyInfoGUIGui::handleButtonAction, () -> FairyInfoGUIGuiWindow::new);
		add(FairySelectorGUIGui.class, FairySelectorGUIGui::handleButtonAction, () -> FairySelectorGUIGuiWindow::new);
		add(GiantInfoGUIGui.class, GiantInfoGUIGui::handleButtonAction, () -> GiantInfoGUIGuiWindow::new);
		add(GiantSelectorGUIGui.class, GiantSelectorGUIGui::handleButtonAction, () -> GiantSelectorGUIGuiWindow::new);
		add(HellfireOrbShopGUIGui.class, HellfireOrbShopGUIGui::handleButtonAction, () -> HellfireOrbShopGUIGuiWindow::new);
		add(HumanSelectorGUIGui.class, HumanSelectorGUIGui::handleButtonAction, () -> HumanSelectorGUIGuiWindow::new);
		add(ItemShopGUIGui.class, ItemShopGUIGui::handleButtonAction, () -> ItemShopGUIGuiWindow::new);
		add(ItemShopGUITemplateGui.class, ItemShopGUITemplateGui::handleButtonAction, () -> ItemShopGUITemplateGuiWindow::new);
		add(ItemStorageGUIGui.class, ItemStorageGUIGui::handleButtonAction, () -> ItemStorageGUIGuiWindow::new);
		add(MagmaRodShopGUIGui.class, MagmaRodShopGUIGui::handleButtonAction, () -> MagmaRodShopGUIGuiWindow::new);
		add(MareInfoGUIGui.class, MareInfoGUIGui::handleButtonAction, () -> MareInfoGUIGuiWindow::new);
		add(MareSelectorGUIGui.class, MareSelectorGUIGui::handleButtonAction, () -> MareSelectorGUIGuiWindow::new);
		add(MermaidSelectorGUIGui.class, MermaidSelectorGUIGui::handleButtonAction, () -> MermaidSelectorGUIGuiWindow::new);
		add(MysteriousDeviceShopGUIGui.class, MysteriousDeviceShopGUIGui::handleButtonAction, () -> MysteriousDeviceShopGUIGuiWindow::new);
		add(OrcInfoGUIGui.class, OrcInfoGUIGui::handleButtonAction, () -> OrcInfoGUIGuiWindow::new);
		add(OrcSelectorGUIGui.class, OrcSelectorGUIGui::handleButtonAction, () -> OrcSelectorGUIGuiWindow::new);
		add(PlasmaWandShopGUIGui.class, PlasmaWandShopGUIGui::handleButtonAction, () -> PlasmaWandShopGUIGuiWindow::new);
		add(RecipeBookGUIGui.class, RecipeBookGUIGui::handleButtonAction, () -> RecipeBookGUIGuiWindow::new);
		add(RohansCandleShopGUIGui.class, RohansCandleShopGUIGui::handleButtonAction, () -> RohansCandleShopGUIGuiWindow::new);
		add(RunicAltarGuideGui.class, RunicAltarGuideGui::handleButtonAction, () -> RunicAltarGuideGuiWindow::new);
		add(ScorpionChainShopGUIGui.class, ScorpionChainShopGUIGui::handleButtonAction, () -> ScorpionChainShopGUIGuiWindow::new);
		add(SpecialRaceAccessGUIGui.class, SpecialRaceAccessGUIGui::handleButtonAction, () -> SpecialRaceAccessGUIGuiWindow::new);
		add(TrollInfoGUIGui.class, TrollInfoGUIGui::handleButtonAction, () -> TrollInfoGUIGuiWindow::new);
		add(TrollSelectorGUIGui.class, TrollSelectorGUIGui::handleButtonAction, () -> TrollSelectorGUIGuiWindow::new);
		add(UndeadSelectorGUIGui.class, UndeadSelectorGUIGui::handleButtonAction, () -> UndeadSelectorGUIGuiWindow::new);
		add(ValkyrieInfoGUIGui.class, ValkyrieInfoGUIGui::handleButtonAction, () -> ValkyrieInfoGUIGuiWindow::new);
		add(ValkyrieSelectorGUIGui.class, ValkyrieSelectorGUIGui::handleButtonAction, () -> ValkyrieSelectorGUIGuiWindow::new);
		add(VeloxInfoGUIGui.class, VeloxInfoGUIGui::handleButtonAction, () -> VeloxInfoGUIGuiWindow::new);
		add(VeloxSelectorGUIGui.class, VeloxSelectorGUIGui::handleButtonAction, () -> VeloxSelectorGUIGuiWindow::new);
		add(VoidTearShopGUIGui.class, VoidTearShopGUIGui::handleButtonAction, () -> VoidTearShopGUIGuiWindow::new);
		add(WerewolfInfoGUIGui.class, WerewolfInfoGUIGui::handleButtonAction, () -> WerewolfInfoGUIGuiWindow::new);
		add(WerewolfMoonInfoGUIGui.class, WerewolfMoonInfoGUIGui::handleButtonAction, () -> WerewolfMoonInfoGUIGuiWindow::new);
		add(WerewolfSelectorGUIGui.class, WerewolfSelectorGUIGui::handleButtonAction, () -> WerewolfSelectorGUIGuiWindow::new);
	}

	/**
	 * Every handleButtonAction has this shape, which lets the static methods be stored as method
	 * references.
	 */
	public interface ButtonAction {
		void handle(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	/** A screen's container type, its button action, and (called on the client only) the factory of its window. */
	private static class Page {
		final String name;
		final ContainerType<GuiContainerMod> type;
		final ButtonAction action;
		final Supplier<ScreenManager.IScreenFactory<GuiContainerMod, ?>> window;

		Page(String name, ContainerType<GuiContainerMod> type, ButtonAction action, Supplier<ScreenManager.IScreenFactory<GuiContainerMod, ?>> window) {
			this.name = name;
			this.type = type;
			this.action = action;
			this.window = window;
		}
	}

	@SuppressWarnings("unchecked")
	private static void add(Class<?> gui, ButtonAction action, Supplier<ScreenManager.IScreenFactory<GuiContainerMod, ?>> window) {
		// Drops the last three letters of the class name; for example, "AncientKeyShopGUIGui"
		// becomes "AncientKeyShopGUI", which is also the window title. Locale.ENGLISH keeps the
		// lower-cased registry name ("ancientkeyshopgui") the same on every system locale.
		String name = gui.getSimpleName().substring(0, gui.getSimpleName().length() - 3);
		// The one-slot array lets the factory lambda refer to the type it is passed to; the lambda
		// only runs later, after type[0] has been set.
		ContainerType<GuiContainerMod>[] type = new ContainerType[1];
		// On the client, the factory receives the extra data that open() wrote, so the container
		// learns the position.
		type[0] = IForgeContainerType.create((id, inventory, data) -> new GuiContainerMod(type[0], id, inventory, data));
		type[0].setRegistryName(name.toLowerCase(Locale.ENGLISH));
		Page page = new Page(name, type[0], action, window);
		SCREENS.put(gui, page);
		// Each page gets its own new type, so no two pages share a key in this map.
		BY_TYPE.put(type[0], page);
	}

	public static void registerContainers(IForgeRegistry<ContainerType<?>> registry) {
		// The types already exist from the static block, so this only hands each of them to the
		// registry once.
		for (Page page : SCREENS.values())
			registry.register(page.type);
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerScreens() {
		// page.window.get() is evaluated only here, which keeps the window classes out of server
		// code.
		for (Page page : SCREENS.values())
			ScreenManager.func_216911_a(page.type, page.window.get());
	}

	/** Opens the screen of the given counterpart for the player, at x, y, z; on the server, which tells the client. */
	public static void open(Entity entity, Class<?> gui, double x, double y, double z) {
		// Entities that are not server players are ignored, so a call on the client side opens
		// nothing.
		if (entity instanceof ServerPlayerEntity) {
			Page page = SCREENS.get(gui);
			// BlockPos floors each coordinate; for example, x = 10.7 gives 10 and x = -0.5 gives
			// -1.
			BlockPos pos = new BlockPos(x, y, z);
			// The server's container is built with the same type and position data the client
			// receives, so both sides' containers hold the same x, y, z.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new SimpleNamedContainerProvider((id, inventory, player) -> new GuiContainerMod(page.type, id,
					inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos)), new StringTextComponent(page.name)), pos);
		}
	}

	/** Opens the page step places along the ring that the given page stands in. */
	static void turn(PlayerEntity entity, Class<?> page, int step, int x, int y, int z) {
		// Any page not in the race ring is treated as a shop page; for a class in neither list,
		// indexOf is -1, so a step of 1 opens index 0, the home item shop.
		List<Class<?>> ring = RACE_RING.contains(page) ? RACE_RING : SHOP_RING;
		// floorMod wraps both ways: from Void Tear (index 14 of 15), a step of +1 gives 0, the
		// home item shop, and from index 0 a step of -1 gives 14.
		open(entity, ring.get(Math.floorMod(ring.indexOf(page) + step, ring.size())), x, y, z);
	}

	/** <<, >> and > of a race selector: around the ring, and to the info page where there is one. */
	static void selector(PlayerEntity entity, int buttonID, int x, int y, int z, Class<?> selector, Class<?> infoPage) {
		// Button 0 steps back and button 1 steps forward; button 2 is left to the caller.
		if (buttonID == 0 || buttonID == 1)
			turn(entity, selector, buttonID == 0 ? -1 : 1, x, y, z);
		// Passing null as infoPage makes button 3 do nothing.
		if (buttonID == 3 && infoPage != null)
			open(entity, infoPage, x, y, z);
	}

	/** Next and Prev of a shop page. */
	static void shop(PlayerEntity entity, int buttonID, int x, int y, int z, Class<?> page) {
		// On shop pages, button 0 steps forward and button 1 steps back, the reverse of the
		// selectors.
		if (buttonID == 0 || buttonID == 1)
			turn(entity, page, buttonID == 0 ? 1 : -1, x, y, z);
	}

	/**
	 * Adds no slots; it only carries the player, world and position that windows and button
	 * actions read.
	 */
	public static class GuiContainerMod extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		public GuiContainerMod(ContainerType<?> type, int id, PlayerInventory inventory, PacketBuffer extraData) {
			super(type, id);
			this.entity = inventory.field_70458_d;
			this.world = inventory.field_70458_d.field_70170_p;
			// Without extra data, x, y and z stay 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// The read order must match buffer(): button id, then x, y, z.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/** On the server: the button action of the screen that the player has open. */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				// Presses are dropped unless the sender has one of these pages open; the action
				// run is the one for the type of that open container, not one named by the
				// message.
				if (entity.field_71070_bA instanceof GuiContainerMod)
					BY_TYPE.get(entity.field_71070_bA.func_216957_a()).action.handle(entity, message.buttonID, message.x, message.y, message.z);
			});
			// Marked handled at once; the action runs later on the server thread.
			context.setPacketHandled(true);
		}
	}
}
