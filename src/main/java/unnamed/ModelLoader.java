package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Translates a model into a {@link LoadData} holding a concrete {@link DataFetcher}.
 *
 * @param <Model>  The type of the model that can be translated.
 * @param <Data> The type of data that can be fetched using the buildLoadData method.
 */
public interface ModelLoader<Model, Data> {

    class LoadData<Data> {
        /**
         * A key that identifies the original source of this data.
         */
        public final Key sourceKey;

        /**
         * Alternate keys that identify the original source of this data.
         */
        public final List<Key> alternateKeys;

        /**
         * The fetcher that should be used to fetch the data.
         */
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        public LoadData(
                @NonNull Key sourceKey,
                @NonNull List<Key> alternateKeys,
                @NonNull DataFetcher<Data> fetcher) {
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }

    /**
     * Returns a {@link LoadData} containing a {@link DataFetcher} that can be used to fetch data
     * for the given model, or {@code null} if this loader cannot handle the given model.
     *
     * @param model  The model representing the data to be fetched.
     * @param width  The width in pixels of the target the fetched data will be loaded into.
     * @param height The height in pixels of the target the fetched data will be loaded into.
     * @param options Additional options to apply to configure the data fetched using the returned
     *                {@link DataFetcher}.
     */
    @Nullable
    LoadData<Data> buildLoadData(
            @NonNull Model model, int width, int height, @NonNull Options options);

    /**
     * Returns true if this loader is capable of loading data for the given model.
     *
     * @param model The model representing the resource to load.
     */
    boolean handles(@NonNull Model model);
}
