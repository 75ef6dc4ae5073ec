package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the implementation of a service interface: the one given to {@link #register}; else the first one listed
 * for it in META-INF/services (java.util.ServiceLoader); else the interface's own nested implementation
 * (a class named {@code <Interface>Impl} or {@code Impl} inside it, made with its no-argument constructor).
 * Each implementation is made once and kept. Null when there is none.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T implementation) {
        services.put(type, implementation);
    }

    public static <T> T get(Class<T> type) {
        Object found = services.get(type);
        if (found == null) {
            found = find(type);
            if (found != null) {
                Object previous = services.putIfAbsent(type, found);
                if (previous != null) {
                    found = previous;
                }
            }
        }
        return type.cast(found);
    }

    public static <T> T getImpl(Class<T> type) {
        return get(type);
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    private static <T> T find(Class<T> type) {
        try {
            Iterator<T> loaded = ServiceLoader.load(type, type.getClassLoader()).iterator();
            if (loaded.hasNext()) {
                return loaded.next();
            }
        } catch (Throwable ignored) {
            // a broken services entry: go on with the nested implementation
        }
        for (Class<?> nested : type.getDeclaredClasses()) {
            String name = nested.getSimpleName();
            if (type.isAssignableFrom(nested) && (name.equals(type.getSimpleName() + "Impl") || name.equals("Impl"))) {
                try {
                    java.lang.reflect.Constructor<?> constructor = nested.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return type.cast(constructor.newInstance());
                } catch (ReflectiveOperationException ignored) {
                    return null;
                }
            }
        }
        return null;
    }
}
