/*
 * Image source backed by a content Uri and read through the Context's ContentResolver. decode
 * hands the resolver and Uri to GifLoader, getGifFile copies the stream into a cache file, and
 * getLength queries the size once and caches it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.NotFoundGifLibraryException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriImageSource implements ImageSource {

    @NonNull
    public Context context;
    @NonNull
    public Uri uri;

    /**
     * -1 means not yet measured; getLength replaces it with the real length or with 0.
     */
    public long length = -1;

    public UriImageSource(@NonNull Context context, @NonNull Uri imageUri) {
        this.context = context;
        this.uri = imageUri;
    }

    @NonNull
    @Override
    public ImageFrom getImageFrom() {
        return ImageFrom.LOCAL;
    }

    @NonNull
    @Override
    public GifImage decode(@NonNull String displayProcessedUri, @NonNull String displayCacheKey, @NonNull NamedRange decodeRange, @NonNull BitmapPool3 bitmapPool) throws IOException, NotFoundGifLibraryException {
        ContentResolver contentResolver = context.getContentResolver();
        ImageFrom imageFrom = getImageFrom();
        return GifLoader.createFromUri(displayProcessedUri, displayCacheKey, decodeRange, imageFrom, bitmapPool, contentResolver, uri);
    }

    @Override
    public File getGifFile(@Nullable File cacheDir, @Nullable String cacheKey) throws IOException {
        // Returns null without reading anything when there is no cache dir or it can't be created.
        if (cacheDir == null) return null;
        if (!cacheDir.exists() && !cacheDir.mkdirs()) return null;
        File targetFile;
        // An empty or null cacheKey falls back to a file name generated from the Uri string.
        if (!TextUtils.isEmpty(cacheKey)) {
            targetFile = new File(cacheDir, cacheKey);
        } else {
            targetFile = new File(cacheDir, IoUtils.generateFileName(this, uri.toString()));
        }
        InputStream inputStream = getInputStream();
        OutputStream outputStream;
        try {
            outputStream = new FileOutputStream(targetFile);
        } catch (IOException e) {
            IoUtils.close(inputStream);
            throw e;
        }
        byte[] data = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(data)) != -1) outputStream.write(data, 0, len);
            return targetFile;
        } finally {
            IoUtils.close(outputStream);
            IoUtils.close(inputStream);
        }
    }

    @NonNull
    @Override
    public InputStream getInputStream() throws IOException {
        ContentResolver resolver = context.getContentResolver();
        InputStream inputStream = resolver.openInputStream(uri);
        // openInputStream can return null, which is turned into an IOException, so callers get
        // either a stream or an exception.
        if (inputStream == null)
            throw new IOException("ContentResolver.openInputStream() return null. " + uri.toString());
        return inputStream;
    }

    @Override
    public synchronized long getLength() throws IOException {
        // The size is cached after the first query, and a null descriptor caches 0, so the Uri is
        // never queried again.
        if (length >= 0) return length;

        AssetFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            length = fileDescriptor != null ? fileDescriptor.getLength() : 0;
        } finally {
            IoUtils.closeFileDescriptor(fileDescriptor);
        }
        return length;
    }
}
