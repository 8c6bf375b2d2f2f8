/* Stand-in of Forge's ForgeRegistryEntry: a registry name; a name without namespace takes the mod's being loaded. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	public static String activeNamespace = "minecraft";
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		registryName = new ResourceLocation(name.contains(":") ? name : activeNamespace + ":" + name);
		return (V) this;
	}

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String namespace, String path) {
		registryName = new ResourceLocation(namespace, path);
		return (V) this;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
