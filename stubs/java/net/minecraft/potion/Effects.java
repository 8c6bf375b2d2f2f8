/* Stand-in of Minecraft's Effects: the vanilla effects the mod gives. */
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL);
	public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL);
	public static final Effect field_76422_e = register("haste", EffectType.BENEFICIAL);
	public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL);
	public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL);
	public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL);
	public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL);
	public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL);
	public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL);
	public static final Effect field_76437_t = register("weakness", EffectType.HARMFUL);
	public static final Effect field_76444_x = register("absorption", EffectType.BENEFICIAL);
	public static final Effect field_188425_z = register("luck", EffectType.BENEFICIAL);
	public static final Effect field_205136_C = register("conduit_power", EffectType.BENEFICIAL);

	private static Effect register(String id, EffectType type) {
		// Every effect gets liquid colour 0 here, while each Minecraft effect has its own colour.
		Effect effect = new Effect(type, 0).setRegistryName("minecraft", id);
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
