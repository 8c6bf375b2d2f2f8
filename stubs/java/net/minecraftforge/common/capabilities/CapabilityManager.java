/* Stand-in of Forge's CapabilityManager: registering a type fills the @CapabilityInject fields the loader found. */
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	/**
	 * Only fields put in this list get filled; Forge scans mod classes itself.
	 */
	public final List<Field> injectFields = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		for (Field field : injectFields) {
			if (field.getAnnotation(CapabilityInject.class).value() == type) {
				try {
					field.setAccessible(true);
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
