/*
 * Maps model classes to the ModelLoaders that turn them into data. Registration and building go to
 * a MultiModelLoaderFactory, and LoaderCache keeps each model class's built loader list. Every
 * append, prepend, replace or remove clears the whole cache, so the next lookup rebuilds from the
 * updated factory. replace and remove also tear down the factories they displace. getModelLoaders
 * fetches the per-class list through the synchronized getModelLoadersForClass, then keeps only the
 * loaders that accept the specific model instance. All factory and cache access in this class
 * happens under the registry's lock.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.model.ModelLoader;

public class ModelLoaderRegistry {
    public final MultiModelLoaderFactory factory;
    /**
     * Its HashMap has no locking of its own; it relies on every access going through a
     * synchronized method here.
     */
    public final LoaderCache cache;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        return factory.getDataClasses(modelClass);
    }

    public synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.factory.append(modelClass, dataClass, factory);
        // Clearing after the factory change discards lists built from the old registrations;
        // without it, lookups would keep returning stale loaders.
        cache.clear();
    }

    public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory factory) {
        cache = new LoaderCache();
        this.factory = factory;
    }

    public synchronized <A, Data> ModelLoader<A, Data> getLoader(
            @NonNull Class<A> modelClass,
            @NonNull Class<Data> dataClass) {
        return factory.build(modelClass, dataClass);
    }

    public synchronized <Model, Data> void remove(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        // Only the factories actually removed are torn down, and their cached loaders are dropped
        // by the clear that follows.
        tearDown(factory.remove(modelClass, dataClass));
        cache.clear();
    }

    public synchronized <Model, Data> void replace(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = this.factory.replace(modelClass, dataClass, factory);
        tearDown(removed);
        cache.clear();
    }

    /**
     * Not synchronized itself; it is only called from synchronized replace and remove, and it
     * tears down factories in list order.
     */
    public final <Model, Data> void tearDown(
            @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
        for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
            factory.teardown();
        }
    }

    public synchronized <Model, Data> void prepend(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.factory.prepend(modelClass, dataClass, factory);
        cache.clear();
    }

    /**
     * Throws when the model's class has no loaders at all, and again, with the candidate list,
     * when none of them handles this instance. Example: with three loaders where only the second
     * and third handle the model, a list of capacity 2 is allocated at the second and ends with
     * two entries.
     */
    @NonNull
    public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
        List<ModelLoader<A, ?>> modelLoaders = getModelLoadersForClass(getClass(model));
        if (modelLoaders.isEmpty())
            throw new Registry.NoModelLoaderAvailableException(model);
        else {
            int size = modelLoaders.size();
            // The empty list stands in until the first match, so a new list is allocated only when
            // some loader handles the model.
            List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
            boolean isEmpty = true;
            for (int i = 0; i < size; i++) {
                ModelLoader<A, ?> loader = modelLoaders.get(i);
                if (loader.handles(model)) {
                    if (isEmpty) {
                        filteredLoaders = new ArrayList<>(size - i);
                        isEmpty = false;
                    }
                    filteredLoaders.add(loader);
                }
            }
            if (filteredLoaders.isEmpty()) {
                throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
            }
            return filteredLoaders;
        }
    }

    @NonNull
    public static <A> Class<A> getClass(@NonNull A model) {
        return (Class<A>) model.getClass();
    }

    @NonNull
    public final synchronized <A> List<ModelLoader<A, ?>> getModelLoadersForClass(@NonNull Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
        if (loaders == null) {
            // Wrapped as unmodifiable because the same cached list is returned to every caller
            // until the next clear.
            loaders = Collections.unmodifiableList(factory.build(modelClass));
            cache.put(modelClass, loaders);
        }
        return loaders;
    }

    /**
     * Caches the model loaders built for each model class.
     */
    public static class LoaderCache {
        public final Map<Class<?>, CachedLoaders<?>> cachedModelLoaders = new HashMap<>();

        public <Model> void put(
                Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            // Throws if an entry already existed. This holds because getModelLoadersForClass only
            // puts after a miss, under the same lock.
            CachedLoaders<?> previous = cachedModelLoaders.put(modelClass, new CachedLoaders<>(loaders));
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        /**
         * Returns the cached loaders for the model class, or null if there's no such entry.
         */
        @Nullable
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CachedLoaders<Model> cachedLoaders = (CachedLoaders<Model>) cachedModelLoaders.get(modelClass);
            // A missing entry yields null, which getModelLoadersForClass treats as a cache miss
            // and rebuilds.
            return (cachedLoaders == null) ? null : cachedLoaders.loaders;
        }

        public void clear() {
            cachedModelLoaders.clear();
        }

        public static class CachedLoaders<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }

}
