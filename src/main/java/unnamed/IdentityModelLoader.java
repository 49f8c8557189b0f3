/*
 * Glide model loader that returns each model unchanged as its own data, for models that already
 * are the object to decode. The factory builds one shared loader, buildLoadData keys the load by
 * the model and wraps it in a fetcher, and the fetcher hands the model to the callback at once.
 */
package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Deprecated
    public IdentityModelLoader() {
    }

    @SuppressWarnings("unchecked")
    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Claims every model; registration decides which model classes reach it.
        return true;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // The cache key is an ObjectKey of the model, so it depends on the model's equals and
        // hashCode.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new DataFetcher(model));
    }

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Deprecated
        public Factory() {
        }

        @SuppressWarnings("unchecked")
        public static <T> Factory<T> getInstance() {
            return (Factory<T>) INSTANCE;
        }

        @Override
        @NonNull
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory registry) {
            // Every build returns the one shared loader; it holds no state, so teardown has
            // nothing to release.
            return IdentityModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }

    public static class DataFetcher<Model> implements com.bumptech.glide.load.data.DataFetcher<Model> {
        public final Model model;

        public DataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull com.bumptech.glide.load.data.DataFetcher.DataCallback<? super Model> callback) {
            // Delivers synchronously on the calling thread, so cancel and cleanup have nothing to
            // stop or free.
            callback.onDataReady(this.model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Model> getDataClass() {
            // Reports the model's runtime class rather than the declared type parameter; for
            // example, a String model gives String.class.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
