/*
 * Serves an image held entirely in a byte array. Decoding passes the array to ByteImageDecoder,
 * the stream and length come straight from it, and getGifFile copies it into a file under a cache
 * directory. The array and ImageFrom are public, non-final fields read on every call, so a change
 * to either is seen by later decode, stream and length calls.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.NotFoundGifLibraryException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 使用 byte[] 作为数据源加载图片
 */
public class ByteArrayImageSource implements ImageSource {

    @NonNull
    public byte[] data;
    @NonNull
    public ImageFrom imageFrom;

    /**
     * Stores the given array reference itself, with no copy, so later writes by the caller to that
     * array show up here.
     */
    public ByteArrayImageSource(@NonNull byte[] data, @NonNull ImageFrom imageFrom) {
        this.data = data;
        this.imageFrom = imageFrom;
    }

    @NonNull
    @Override
    public ImageFrom getImageFrom() {
        return imageFrom;
    }

    @NonNull
    @Override
    public DecodedImage decode(@NonNull String sketchId, @NonNull String uri, @NonNull NamedRange resize, @NonNull BitmapPool3 bitmapPool) throws IOException, NotFoundGifLibraryException {
        return ByteImageDecoder.decode(sketchId, uri, resize, getImageFrom(), bitmapPool, data);
    }

    @Override
    public File getGifFile(@Nullable File cacheDir, @Nullable String hint) throws IOException {
        // A null cache directory, or one that cannot be created, yields null rather than an
        // exception.
        if (cacheDir == null) {
            return null;
        }

        File gifFile;
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                return null;
            }
        }
        // A non-empty hint is used directly as the file name; otherwise the name comes from
        // ImageIoUtils.makeFileName with the current time in milliseconds as text.
        if (!TextUtils.isEmpty(hint)) {
            gifFile = new File(cacheDir, hint);
        } else {
            String gen = ImageIoUtils.makeFileName(this, String.valueOf(System
                    .currentTimeMillis()));
            gifFile = new File(cacheDir, gen);
        }
        InputStream inputStream = getInputStream();
        OutputStream outputStream = null;
        try {
            // Opening the output truncates any existing file of that name. If opening fails, the
            // input is closed before the exception is rethrown, because the finally block below
            // has not been entered yet.
            outputStream = new FileOutputStream(gifFile);
        } catch (IOException e) {
            ImageIoUtils.closeQuietly(inputStream);
            throw e;
        }
        // Copies in 1024-byte chunks: a 2500-byte array takes reads of 1024, 1024 and 452 bytes
        // before read returns -1.
        byte[] buf = new byte[1024];
        try {
            int length;
            while ((length = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, length);
            }
        } finally {
            ImageIoUtils.closeQuietly(outputStream);
            ImageIoUtils.closeQuietly(inputStream);
        }
        return gifFile;
    }

    @NonNull
    @Override
    public InputStream getInputStream() throws IOException {
        // Returns a fresh stream on each call, so every caller reads from the first byte.
        return new ByteArrayInputStream(data);
    }

    @Override
    public long getLength() throws IOException {
        return data.length;
    }
}
