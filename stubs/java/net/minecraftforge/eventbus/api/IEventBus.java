/* Stand-in of Forge's event bus: register a class (its static @SubscribeEvent methods) or an object (its instance ones), and post. */
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				boolean isClass = target instanceof Class;
				Class<?> c = isClass ? (Class<?>) target : target.getClass();
				for (Method m : c.getDeclaredMethods()) {
					// Methods with another number of parameters are skipped silently; Forge throws
					// for them.
					if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1) {
						m.setAccessible(true);
						listeners.add(new Object[]{isClass ? null : target, m});
					}
				}
			}

			@Override
			public boolean post(Event event) {
				for (Object[] l : new ArrayList<>(listeners)) {
					Method m = (Method) l[1];
					if (!m.getParameterTypes()[0].isInstance(event))
						continue;
					if (event instanceof GenericEvent && !rawType(m.getGenericParameterTypes()[0]).equals(((GenericEvent<?>) event).getGenericType()))
						continue;
					try {
						m.invoke(l[0], event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
				// Always false, as nothing here cancels; Forge returns whether the event was
				// cancelled.
				return false;
			}

			private Type rawType(Type param) {
				if (!(param instanceof ParameterizedType))
					return Object.class;
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				return arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
			}
		};
	}
}
