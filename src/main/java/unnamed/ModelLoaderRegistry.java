package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Contains all registered {@link ModelLoaderFactory}s and builds {@link ModelLoader}s for the
 * model/data classes they handle.
 */
public class ModelLoaderRegistry {

    /**
     * Shared by every registry built with the single-argument constructor.
     */
    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
    public static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new EmptyModelLoader();

    public final MultiModelLoaderFactory multiModelLoaderFactory;
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    public final Pools.Pool<List<Throwable>> exceptionPool;

    /**
     * Entries whose factory is building a loader right now; factories receive this registry and
     * may call back into it, and skipping these stops endless recursion.
     */
    public final Set<Entry<?, ?>> entriesInUse = new HashSet<>();

    @NonNull
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        //noinspection unchecked
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, DEFAULT_FACTORY);
    }

    @VisibleForTesting
    public ModelLoaderRegistry(
            @NonNull Pools.Pool<List<Throwable>> throwableListPool,
            @NonNull MultiModelLoaderFactory factory) {
        exceptionPool = throwableListPool;
        multiModelLoaderFactory = factory;
    }


    /**
     * Takes no lock itself; append and prepend call it while holding the registry lock.
     */
    public final <Model, Data> void addEntry(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data>
                    factory,
            boolean append) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        // Prepend puts the newest entry first. build and getModelLoaders walk the list in order,
        // so position decides which loader comes first.
        entries.add(append ? entries.size() : 0, entry);
    }

    /**
     * Appends the given factory to the end of the registered factories.
     */
    public synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data>
                    factory) {
        addEntry(modelClass, dataClass, factory, true /*append*/);
    }

    /**
     * Prepends the given factory to the start of the registered factories.
     */
    public synchronized <Model, Data> void prepend(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data>
                    factory) {
        addEntry(modelClass, dataClass, factory, false /*append*/);
    }

    /**
     * Remove all {@link ModelLoaderFactory}s for the given class pair, returning the
     * list of factories previously registered.
     *
     */
    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
    remove(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
                new ArrayList<>();
        for (Iterator<Entry<?, ?>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Entry<?, ?> entry = iterator.next();
            // Remove all factories capable of producing an instance of the given data class that can map
            // the given model class.
            if (entry.handlesModelAndData(modelClass, dataClass)) {
                // Matching uses isAssignableFrom, so an entry for Object and InputStream is also
                // removed by remove(String.class, InputStream.class).
                iterator.remove();
                removed.add(this.<Model, Data>getFactory(entry));
            }
        }
        return removed;
    }

    /**
     * Remove the factories for the given model and data classes, replace them with the given
     * factory, and return any removed factories.
     *
     */
    @NonNull
    public synchronized <Model, Data>
    List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data>
                    factory) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
                remove(modelClass, dataClass);
        // The replacement goes to the end of the list, not where the removed entries stood. Both
        // calls re-enter the lock already held.
        append(modelClass, dataClass, factory);
        return removed;
    }

    /**
     * Returns all registered data classes that the model class is capable of producing.
     *
     * @param modelClass The model class.
     */
    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // Each data class appears once, in order of first registration.
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> build(
            @NonNull ModelLoaderRegistry.Entry<?, ?> entry) {
        // Calls the factory every time, so each call builds a fresh loader.
        return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.build(this));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final <Model, Data> ModelLoaderFactory<Model, Data> getFactory(
            @NonNull ModelLoaderRegistry.Entry<?, ?> entry) {
        // Unchecked cast; the caller must ask with types that fit the entry.
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    /**
     * Build all {@link ModelLoader}s out of {@link ModelLoaderFactory factories} capable of handling
     * the given model class and the given data class. If no factories are capable of handling this
     * type of model class and data class, throws a {@link Registry.NoModelLoaderAvailableException}.
     *
     * @param modelClass The model class.
     * @param dataClass  The data class.
     * @param <Model>    The type of the model class.
     * @param <Data>     The type of the data class.
     * @throws Registry.NoModelLoaderAvailableException if no factory handles the class pair
     */
    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass) {
        // Set when an entry was skipped because it is already in use
        boolean empty = false;

        List<ModelLoader<Model, Data>> loaders = new ArrayList<ModelLoader<Model, Data>>();
        Iterator<Entry<?, ?>> iterator = entries.iterator();

        try {
            while (iterator.hasNext()) {
                Entry<?, ?> entry = iterator.next();

                // A skipped entry might still match, so an empty result then yields the empty
                // loader instead of an exception.
                if (entriesInUse.contains(entry)) {
                    empty = true;
                    continue;
                }

                if (entry.handlesModelAndData(modelClass, dataClass)) {
                    entriesInUse.add(entry);
                    // The entry is marked only while its own factory runs, so later calls can use
                    // it again.
                    loaders.add(this.<Model, Data>build(entry));
                    entriesInUse.remove(entry);
                }
            }

            // Several matches are wrapped in one loader that shares exceptionPool.
            if (loaders.size() > 1) {
                return multiModelLoaderFactory.build(loaders, exceptionPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (empty) {
                return emptyModelLoader();
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable e) {
            // Clears every mark, not only this call's, so a failure deep in recursion leaves no
            // entry skipped for good. The rethrow compiles because the try throws only unchecked
            // types.
            entriesInUse.clear();
            throw e;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(@NonNull Class<Model> modelClass) {

        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<ModelLoader<Model, ?>>();
            //对所有可用的Entry进行遍历
            for (Entry<?, ?> entry : entries) {
                //防止递归堆栈的进入
                if (entriesInUse.contains(entry)) {
                    continue;
                }
                // Any data class is accepted; with no match the list is empty and nothing is
                // thrown.
                if (entry.handlesModel(modelClass)) {
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Object>build(entry));
                    entriesInUse.remove(entry);
                }
            }

            return loaders;

        } catch (Throwable e) {
            entriesInUse.clear();
            throw e;
        }
    }

    /**
     * Entry for class pairs.
     *
     * @param <Model> Associated model class.
     * @param <Data>  Associated data class.
     */
    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data>
                factory;
        public final Class<Data> dataClass;

        public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                     @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handlesModelAndData(@NonNull Class<?> model, @NonNull Class<?> data) {
            return handlesModel(model) && dataClass.isAssignableFrom(data);
        }

        /**
         * True for subclasses as well: an entry for Object handles String.
         */
        public boolean handlesModel(@NonNull Class<?> modelClazz) {
            return modelClass.isAssignableFrom(modelClazz);
        }
    }

    /**
     * A loader that does not have the ability to load any data.
     */
    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Nullable
        @Override
        public LoadData<Object> buildLoadData(@NonNull Object o, int width, int height,
                                              @NonNull Options options) {
            return null;
        }

        @Override
        public boolean handles(@NonNull Object o) {
            // Handles no model and builds no load data, so it never loads anything.
            return false;
        }
    }

    // Combines several matching loaders into one
    public static class MultiModelLoaderFactory {
        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> loaders,
                @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
            return new MultiModelLoader<>(loaders, exceptionListPool);
        }
    }
}
