/*
 * Glide model loader that opens image streams for MediaStore image URIs through the thumbnail
 * fetcher; the nested Factory creates one loader per build call.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public UriStreamLoader(Context context) {
        // Keeps the application context so the loader does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int i, int height, @NonNull Options loadOptions) {
        // Only sizes accepted by the support helper get a fetcher.
        if (MediaStoreUtil.isThumbnailSize(i, height)) {
            // The cache key is the URI alone, so the key does not depend on the requested size.
            return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri));
        }
        // A null result tells Glide this loader has no data for the request, so other loaders can
        // be tried.
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Decides which URIs Glide offers to this loader; buildLoadData still refuses sizes that
        // are not thumbnail sizes.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            // Stored as given; each loader converts it to the application context.
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            return new UriStreamLoader(this.context);
        }

        @Override
        public void teardown() {
        }
    }
}
