/*
 * Keeps an ordered list of model/data/factory entries and builds model loaders from them. Matching
 * goes by assignability, so an entry registered for a supertype also serves its subtypes. prepend
 * puts an entry ahead of earlier ones, which matters because the pair lookup builds from the first
 * match. Every method synchronizes on this object. Factories receive this object, and because Java
 * monitors are reentrant they can build nested loaders on the same thread without blocking.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the registered model loader factories, in order, and builds loaders from them.
 */
public class MultiModelLoaderFactory {
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    public final Pools.Pool<List<Throwable>> throwableListPool;

    public MultiModelLoaderFactory(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.entries.add(new Entry<Model, Data>(modelClass, dataClass, factory));
    }

    public synchronized <Model, Data> void prepend(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Index 0 makes this factory win over every existing one in the pair lookup.
        this.entries.add(0, new Entry<Model, Data>(modelClass, dataClass, factory));
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Every matching entry is removed, not just one, and the new entry goes at the end; the
        // removed factories are returned without teardown being called.
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = remove(modelClass, dataClass);
        append(modelClass, dataClass, factory);
        return removed;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> remove(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> factories = new ArrayList<>();
        for (Iterator<Entry<?, ?>> iterator = this.entries.iterator(); iterator.hasNext(); ) {
            Entry<?, ?> entry = iterator.next();
            // Example: removing (Object, Object) drops only entries registered for exactly Object
            // and Object, because an entry for String cannot accept the wider Object.
            if (entry.handles(modelClass, dataClass)) {
                iterator.remove();
                factories.add((ModelLoaderFactory<? extends Model, ? extends Data>) entry.factory);
            }
        }
        return factories;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Model> List<ModelLoader<Model, ?>> build(@NonNull Class<Model> modelClass) {
        List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
        for (Entry<?, ?> entry : this.entries) {
            if (entry.handles(modelClass)) {
                // Builds every matching factory in list order; an empty list, not an exception,
                // means no entry accepts the model.
                loaders.add((ModelLoader<Model, ?>) entry.factory.build(this));
            }
        }
        return loaders;
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : this.entries) {
            // The contains check keeps each data class once, in the order it is first seen.
            if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /** The first registered loader for the pair. */
    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        for (Entry<?, ?> entry : this.entries) {
            if (entry.handles(modelClass, dataClass)) {
                return (ModelLoader<Model, Data>) entry.factory.build(this);
            }
        }
        // Unlike the list build, the pair lookup throws when no entry accepts both classes.
        throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
    }

    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            // An entry accepts a request when its classes are the same as, or supertypes of, the
            // requested ones: an (Object, InputStream) entry serves a (String, InputStream)
            // request.
            return handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handles(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }
}
