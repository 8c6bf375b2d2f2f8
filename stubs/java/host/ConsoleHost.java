/*
 * The console host: a short stand-in for the game that loads this Forge mod. It loads the mod as Forge does, starts a
 * single-player world with one player on both sides, and runs one command a line from standard input (see README).
 */
package host;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.AbstractButton;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

import org.lwjgl.glfw.GLFW;

public class ConsoleHost {
	private static boolean loaded;
	private static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(line);
			} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
				System.out.println("[host] missing or wrong arguments: " + line);
			}
		}
	}

	/** Loads the mod (once a run) and starts a new world with one player at 0, 64, 0 on both sides. */
	public static void start() throws Exception {
		if (!loaded) {
			loadMods();
			loaded = true;
		}
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71462_r = null;
		server = new MinecraftServer();
		ServerLifecycleHooks.currentServer = server;
		mc.field_71441_e = new ClientWorld(server.world.blocks);
		join(null);
	}

	private static void loadMods() throws Exception {
		Class.forName(Blocks.class.getName());
		Class.forName(Effects.class.getName());
		ClassLoader loader = ConsoleHost.class.getClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml"); tomls.hasMoreElements();) {
			Path root = Paths.get(tomls.nextElement().toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path f : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
					String name = root.relativize(f).toString().replace('/', '.').replace('\\', '.');
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
				}
			}
		}
		for (Class<?> c : classes) {
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(CapabilityInject.class))
					CapabilityManager.INSTANCE.injectFields.add(field);
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class)) {
				ForgeRegistryEntry.activeNamespace = c.getAnnotation(Mod.class).value();
				c.getDeclaredConstructor().newInstance();
			}
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these five registries get a Register event here. Forge posts one for every
		// registry, so a mod entry in any other registry, such as a sound or an enchantment, is
		// never registered by this host.
		fireRegistry(modBus, Block.class, ForgeRegistries.BLOCKS);
		fireRegistry(modBus, Item.class, ForgeRegistries.ITEMS);
		fireRegistry(modBus, Effect.class, ForgeRegistries.POTIONS);
		fireRegistry(modBus, EntityType.class, ForgeRegistries.ENTITIES);
		fireRegistry(modBus, ContainerType.class, ForgeRegistries.CONTAINERS);
		for (Event event : new Event[]{new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new ModelRegistryEvent()})
			modBus.post(event);
		ForgeRegistryEntry.activeNamespace = "minecraft";
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void fireRegistry(IEventBus bus, Class type, IForgeRegistry registry) {
		bus.post(new RegistryEvent.Register(type, registry));
	}

	/** The player joins: new player entities on both sides, the saved capability data read back, then the login event. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void join(CompoundNBT saved) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71462_r != null)
			mc.func_147108_a(null);
		mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e);
		ServerPlayerEntity player = new ServerPlayerEntity(server);
		if (saved != null) {
			for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : player.getCapabilities().entrySet()) {
				if (cap.getValue() instanceof ICapabilitySerializable && saved.func_74764_b(cap.getKey().toString()))
					((ICapabilitySerializable) cap.getValue()).deserializeNBT(saved.func_74775_l(cap.getKey().toString()));
			}
		}
		server.func_184103_al().func_72355_a(player);
		NetworkManager.flush();
	}

	private static ServerPlayerEntity serverPlayer() {
		return server.func_184103_al().func_181057_v().get(0);
	}

	private static List<PlayerEntity> bothPlayers() {
		return Arrays.asList(Minecraft.func_71410_x().field_71439_g, serverPlayer());
	}

	/** Runs one console command, then delivers what the two sides sent each other. */
	public static void run(String line) {
		String[] a = line.trim().split("\\s+", 2);
		String arg = a.length > 1 ? a[1] : "";
		String[] args = arg.isEmpty() ? new String[0] : arg.split("\\s+");
		Minecraft mc = Minecraft.func_71410_x();
		Screen screen = mc.field_71462_r;
		switch (a[0]) {
			case "":
				break;
			case "give":
			case "clear":
			case "use":
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args.length > 0 ? args[0] : ""));
				if (item == null) {
					System.out.println("[host] unknown item " + arg);
					break;
				}
				if (a[0].equals("use") && !serverPlayer().field_71071_by.func_70431_c(new ItemStack(item))) {
					System.out.println("[host] the player has no " + item.getRegistryName());
					break;
				}
				for (PlayerEntity player : bothPlayers()) {
					if (a[0].equals("give"))
						player.field_71071_by.func_70441_a(new ItemStack(item, args.length > 1 ? Integer.parseInt(args[1]) : 1));
					else if (a[0].equals("clear"))
						player.field_71071_by.func_234564_a_(s -> s.func_77973_b() == item, -1, player.field_71069_bz.func_234641_j_());
					else
						use(player, item);
				}
				break;
			case "screen":
				if (screen == null) {
					System.out.println("[host] no screen is open");
					break;
				}
				mc.drawn.clear();
				screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
				mc.drawn.forEach(System.out::println);
				break;
			case "click":
				AbstractButton button = screen == null ? null : (AbstractButton) screen.field_230710_m_.stream()
						.filter(w -> w instanceof AbstractButton && w.func_230458_i_().getString().equals(arg)).findFirst().orElse(null);
				if (button == null)
					System.out.println("[host] no button \"" + arg + "\"");
				else
					button.func_230930_b_();
				break;
			case "type":
				TextFieldWidget field = null;
				for (IGuiEventListener child : screen == null ? new ArrayList<IGuiEventListener>() : screen.children())
					field = child instanceof TextFieldWidget ? (TextFieldWidget) child : field;
				if (field == null) {
					System.out.println("[host] no text field");
					break;
				}
				field.func_146180_a("");
				field.func_146191_b(arg);
				break;
			case "key":
				key(arg);
				break;
			case "tick":
				for (int i = args.length > 0 ? Integer.parseInt(args[0]) : 1; i > 0; i--)
					tick();
				break;
			case "time":
				server.world.func_241114_a_(Long.parseLong(arg));
				mc.field_71441_e.func_241114_a_(Long.parseLong(arg));
				break;
			case "effect":
				Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(args[0]));
				if (effect == null) {
					System.out.println("[host] unknown effect " + args[0]);
					break;
				}
				for (PlayerEntity player : bothPlayers())
					player.func_195064_c(new EffectInstance(effect, Integer.parseInt(args[1]) * 20, args.length > 2 ? Integer.parseInt(args[2]) : 0));
				break;
			case "pose":
				for (PlayerEntity player : bothPlayers()) {
					player.func_226284_e_(arg.equals("sneak"));
					player.func_70031_b(arg.equals("sprint"));
				}
				break;
			case "tp":
				for (PlayerEntity player : bothPlayers())
					player.func_70107_b(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
				break;
			case "setblock":
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[3]));
				if (block == null)
					System.out.println("[host] unknown block " + args[3]);
				else
					server.world.func_175656_a(pos(args), block.func_176223_P());
				break;
			case "block":
				System.out.println("block " + args[0] + " " + args[1] + " " + args[2] + " "
						+ server.world.func_180495_p(pos(args)).func_177230_c().getRegistryName());
				break;
			case "respawn":
				server.func_184103_al().func_232644_a_(serverPlayer(), false);
				break;
			case "load":
				load(args[0], args[1]);
				break;
			case "inv":
				for (ItemStack stack : serverPlayer().field_71071_by.field_70462_a) {
					if (!stack.func_190926_b())
						System.out.println(stack.func_77973_b().getRegistryName() + " x" + stack.func_190916_E());
				}
				break;
			case "effects":
				for (EffectInstance e : serverPlayer().func_70651_bq())
					System.out.println(e.func_188419_a().getRegistryName() + " " + e.func_76458_c() + " " + e.func_76459_b());
				break;
			case "entities":
				for (Entity e : server.world.entities) {
					EntityRenderer<?> renderer = RenderingRegistry.rendererFor(e.func_200600_R());
					System.out.printf("%s at %.2f, %.2f, %.2f renderer %s%n", e.func_200600_R().getRegistryName(), e.func_226277_ct_(), e.func_226278_cu_(),
							e.func_226281_cx_(), renderer == null ? "none" : renderer.getClass().getSimpleName());
				}
				break;
			default:
				System.out.println("[host] unknown command " + a[0]);
		}
		NetworkManager.flush();
	}

	private static BlockPos pos(String[] args) {
		return new BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
	}

	/** Holds the item in the main hand and uses it. */
	private static void use(PlayerEntity player, Item item) {
		List<ItemStack> slots = player.field_71071_by.field_70462_a;
		for (int i = 0; i < slots.size(); i++) {
			if (!slots.get(i).func_190926_b() && slots.get(i).func_77973_b() == item) {
				player.field_71071_by.field_70461_c = i;
				// The item's func_77659_a is called directly. In the game, a use goes through the
				// interaction manager, which first posts Forge's
				// PlayerInteractEvent.RightClickItem and then puts the returned stack into the
				// hand. Neither happens here.
				item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
				return;
			}
		}
	}

	private static void key(String name) {
		Minecraft mc = Minecraft.func_71410_x();
		// With no screen open, escape does nothing here, while in the game it opens the pause
		// menu.
		if (name.equals("escape")) {
			if (mc.field_71462_r != null)
				mc.field_71462_r.func_231046_a_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
			return;
		}
		for (KeyBinding binding : ClientRegistry.KEY_BINDINGS) {
			if (binding.func_151464_g().endsWith("." + name)) {
				// Only the KeyInputEvent is posted. In the game, the keyboard handler also marks
				// the binding pressed before that event, so code that polls the binding finds
				// nothing pressed here.
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(binding.getKey().func_197937_c(), 0, GLFW.GLFW_PRESS, 0));
				return;
			}
		}
		System.out.println("[host] no key binding " + name);
	}

	/** One game tick: the server's world and players, then the client's player and screen, then the messages between them. */
	private static void tick() {
		Minecraft mc = Minecraft.func_71410_x();
		server.world.tick();
		for (ServerPlayerEntity player : new ArrayList<>(server.func_184103_al().func_181057_v()))
			player.func_70071_h_();
		mc.field_71441_e.tick();
		mc.field_71439_g.func_70071_h_();
		if (mc.field_71462_r != null)
			mc.field_71462_r.func_231023_e_();
		NetworkManager.flush();
	}

	/** The player joins again with saved data in which one of the capabilities' values is changed. */
	@SuppressWarnings("rawtypes")
	private static void load(String variable, String value) {
		CompoundNBT saved = new CompoundNBT();
		boolean found = false;
		for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : serverPlayer().getCapabilities().entrySet()) {
			if (!(cap.getValue() instanceof ICapabilitySerializable))
				continue;
			INBT nbt = ((ICapabilitySerializable) cap.getValue()).serializeNBT();
			if (nbt instanceof CompoundNBT && ((CompoundNBT) nbt).func_74764_b(variable)) {
				found = true;
				if (value.equals("true") || value.equals("false"))
					((CompoundNBT) nbt).func_74757_a(variable, Boolean.parseBoolean(value));
				else
					((CompoundNBT) nbt).func_74780_a(variable, Double.parseDouble(value));
			}
			saved.func_218657_a(cap.getKey().toString(), nbt);
		}
		if (found)
			join(saved);
		else
			System.out.println("[host] no saved variable " + variable);
	}
}
