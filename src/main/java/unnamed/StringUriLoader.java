/*
 * Glide model loader that turns string models into Uris and hands them to a Uri loader for the
 * same data type. Each of the three nested factories builds one by asking the
 * MultiModelLoaderFactory for the Uri loader of its data type. parseUri decides how a string
 * becomes a Uri, and buildLoadData returns null whenever the string cannot be used.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

/**
 * A {@link ModelLoader} for loading data from {@link android.net.Uri}s represented by
 * {@link java.lang.String Strings}.
 *
 * @param <Data> The type of data that can be loaded from a Uri.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    /**
     * Chosen by the building factory; its handles check gates every load.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Factory for {@link java.io.InputStream}s.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory factories) {
            return new StringUriLoader<InputStream>(factories.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for {@link android.os.ParcelFileDescriptor}s.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(@NonNull MultiModelLoaderFactory factories) {
            return new StringUriLoader<ParcelFileDescriptor>(factories.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for {@link android.content.res.AssetFileDescriptor}s.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory factories) {
            return new StringUriLoader<AssetFileDescriptor>(factories.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @Nullable
    @Override
    public LoadData<Data> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        Uri uri = parseUri(model);
        // Null tells Glide this loader has nothing for the model, although handles already
        // accepted it.
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Accepts any string, even an empty one; rejection happens in buildLoadData.
        return true;
    }

    @Nullable
    public static Uri parseUri(String model) {
        // Strings starting with '/' or without a scheme are treated as local file paths.
        if (TextUtils.isEmpty(model)) {
            // TextUtils.isEmpty also covers null, so both end with no load data.
            return null;
        }
        // Absolute paths skip Uri.parse and go straight to a file Uri.
        if (model.charAt(0) == '/') {
            return toFileUri(model);
        }
        Uri uri = Uri.parse(model);
        // A string like images/a.png has no scheme, so it is read as a file path; strings starting
        // with content: or https: keep their scheme.
        if (uri.getScheme() == null) {
            return toFileUri(model);
        }
        return uri;
    }

    public static Uri toFileUri(String path) {
        // Uri.fromFile uses the file's absolute path and percent-encodes characters other than
        // '/'.
        return Uri.fromFile(new File(path));
    }
}
