/* Stand-in of Forge's registry: entries by id, in registration order. */
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	V getValue(ResourceLocation key);

	static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> create() {
		return new IForgeRegistry<V>() {
			private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

			@Override
			public void register(V value) {
				if (value.getRegistryName() == null)
					throw new IllegalStateException("registry entry without a name: " + value);
				entries.put(value.getRegistryName(), value);
			}

			@Override
			public V getValue(ResourceLocation key) {
				// An unknown id gives null here; Forge gives a defaulted registry's default
				// instead.
				return entries.get(key);
			}
		};
	}
}
