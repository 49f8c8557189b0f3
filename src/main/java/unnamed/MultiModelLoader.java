/*
 * Combines several Glide model loaders into one. buildLoadData collects a fetcher from each loader
 * that handles the model and returns LoadData, then wraps those fetchers in a MultiFetcher.
 * MultiFetcher tries the fetchers in list order, passing itself as the callback. The first
 * non-null data goes to the caller, while null data or a failure moves on to the next fetcher.
 * Failures collect in a pooled list; once the last fetcher fails, the caller gets one
 * GlideException holding a copy of them.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;

public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> loaders;
    public final Pools.Pool<List<Throwable>> listPool;

    public MultiModelLoader(
            @NonNull List<ModelLoader<Model, Data>> loaders,
            @NonNull Pools.Pool<List<Throwable>> listPool) {
        this.loaders = loaders;
        this.listPool = listPool;
    }

    @Override
    public LoadData<Data> buildLoadData(
            @NonNull Model model, int width, int height, @NonNull Options options) {
        Key sourceKey = null;
        int size = loaders.size();
        List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ModelLoader<Model, Data> modelLoader = loaders.get(i);
            if (modelLoader.handles(model)) {
                LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // Each producing loader overwrites sourceKey, so the result carries the key of
                    // the last loader that returned data.
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // Null when no loader produced data, which also keeps MultiFetcher's non-empty check from
        // being hit.
        return !fetchers.isEmpty() && sourceKey != null
                ? new LoadData<Data>(sourceKey, new MultiFetcher<>(fetchers, listPool)) : null;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(loaders.toArray()) + '}';
    }

    public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        public final List<DataFetcher<Data>> fetchers;
        public final Pools.Pool<List<Throwable>> listPool;

        /**
         * Index of the fetcher now running; it is never reset, so calling loadData again resumes
         * at the current fetcher.
         */
        public int currentIndex;
        public Priority priority;
        public DataCallback<? super Data> callback;
        @Nullable
        public List<Throwable> exceptions;

        /**
         * Set by cancel and never cleared; it stops startNextOrFail from advancing or reporting
         * failure.
         */
        public boolean cancelled;

        public MultiFetcher(
                @NonNull List<DataFetcher<Data>> fetchers, @NonNull Pools.Pool<List<Throwable>> listPool) {
            this.listPool = listPool;
            Preconditions.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            currentIndex = 0;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // Acquired once and kept across the retries that startNextOrFail drives through
            // loadData, so errors from every fetcher land in one list.
            if (exceptions == null) {
                exceptions = listPool.acquire();
            }
            fetchers.get(currentIndex).loadData(priority, this);

            // a cancel that arrived while the fetcher was starting is applied to all fetchers
            if (cancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            if (exceptions != null) {
                listPool.release(exceptions);
            }
            exceptions = null;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // The first fetcher stands for all of them when reporting data class and source.
            return fetchers.get(0).getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(@Nullable Data data) {
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            Preconditions.checkNotNull(exceptions).add(e);
            startNextOrFail();
        }

        public final void startNextOrFail() {
            if (cancelled) {
                return;
            }

            // Example with three fetchers: the first fails (index 0 to 1), the second yields null
            // (1 to 2, nothing recorded), the third fails; 2 < 2 is false, so one GlideException
            // with two causes is sent.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                Preconditions.checkNotNull(exceptions);
                // The list is copied because cleanup returns the pooled original to the pool.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
