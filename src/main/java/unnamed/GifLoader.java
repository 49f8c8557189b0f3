/*
 * Builds GIF drawables from ten kinds of source, such as a Uri, an asset, a resource, a file, a
 * descriptor, a stream, a path, a buffer or a byte array. Every factory first calls
 * ensureGifLibrary, which checks whether the GIF library class can be loaded, so no drawable is
 * built when it is missing. The check result is cached in gifLibraryState using double-checked
 * locking on the class, and the probe runs at most once per process. Each factory passes the cache
 * key, decode options key, target size, image origin and bitmap pool straight to a
 * SketchGifDrawable constructor and returns it as a GifImage.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.NotFoundGifLibraryException;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class GifLoader {
    /**
     * 0 means not yet checked, 1 means the library was found and -1 means it is missing. It is
     * never reset, so a missing library stays reported as missing for the life of the process.
     */
    public static int gifLibraryState = 0;

    /**
     * Reads through the ContentResolver. NotFoundGifLibraryException is thrown before the resolver
     * or Uri are touched.
     */
    public static GifImage createFromUri(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                         ImageFrom imageFrom, BitmapPool3 bitmapPool, ContentResolver resolver,
                                         Uri uri) throws IOException, NotFoundGifLibraryException {
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, resolver, uri);
    }

    /**
     * Builds from an AssetFileDescriptor that the caller has already opened.
     */
    public static GifImage createFromAssetFd(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                             ImageFrom imageFrom, BitmapPool3 bitmapPool,
                                             AssetFileDescriptor assetFileDescriptor) throws IOException, NotFoundGifLibraryException {
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, assetFileDescriptor);
    }

    /**
     * Looks up the named asset in the given AssetManager.
     */
    public static GifImage createFromAssetPath(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                               ImageFrom imageFrom, BitmapPool3 bitmapPool,
                                               AssetManager assets, String assetName) throws IOException, NotFoundGifLibraryException {
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, assets, assetName);
    }

    /**
     * Also declares Resources.NotFoundException for a resource id that cannot be resolved.
     */
    public static GifImage createFromResource(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                              ImageFrom imageFrom, BitmapPool3 bitmapPool,
                                              Resources resources, int drawableResId) throws Resources.NotFoundException, IOException, NotFoundGifLibraryException {
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, resources, drawableResId);
    }

    /**
     * {@link File}
     */
    public static GifImage createFromFile(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                          ImageFrom imageFrom,  BitmapPool3 bitmapPool, File file) throws IOException, NotFoundGifLibraryException {
        // Like every factory here, the library check runs before the file is opened, so the
        // missing-library exception wins over any IO error.
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, file);
    }

    /**
     * {@link java.io.FileDescriptor}
     */
    public static GifImage createFromFileDescriptor(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                                    ImageFrom imageFrom, BitmapPool3 bitmapPool,
                                                    FileDescriptor fileDescriptor) throws IOException, NotFoundGifLibraryException {
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, fileDescriptor);
    }

    /**
     * Builds from an InputStream that the caller has already opened.
     */
    public static GifImage createFromStream(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                            ImageFrom imageFrom, BitmapPool3 bitmapPool,
                                            InputStream inputStream) throws IOException, NotFoundGifLibraryException {
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, inputStream);
    }

    /**
     * Takes a filesystem path as a String rather than a File.
     */
    public static GifImage createFromPath(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                          ImageFrom imageFrom, BitmapPool3 bitmapPool,
                                          String filePath) throws IOException, NotFoundGifLibraryException {
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, filePath);
    }

    /**
     * {@link ByteBuffer}
     */
    public static GifImage createFromByteBuffer(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                                ImageFrom imageFrom, BitmapPool3 bitmapPool,
                                                ByteBuffer byteBuffer) throws IOException, NotFoundGifLibraryException {
        // Builds from an already-filled ByteBuffer.
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, byteBuffer);
    }

    public static GifImage createFromBytes(String resultCacheKey, String decodeOptionsKey, NamedRange targetSize,
                                           ImageFrom imageFrom, BitmapPool3 bitmapPool,
                                           byte[] bytes) throws IOException, NotFoundGifLibraryException {
        // Builds from an in-memory byte array.
        ensureGifLibrary();
        return new SketchGifDrawable(resultCacheKey, decodeOptionsKey, targetSize,
                imageFrom, bitmapPool, bytes);
    }

    /**
     * Turns the cached availability check into an exception, so callers of the factories only need
     * to catch NotFoundGifLibraryException.
     */
    public static void ensureGifLibrary() throws NotFoundGifLibraryException {
        if (!isGifLibraryAvailable()) {
            throw new NotFoundGifLibraryException();
        }
    }

    public static boolean isGifLibraryAvailable() {
        // The first check without the lock lets later calls skip synchronization once the state is
        // known. The second check inside the lock stops two threads from both probing.
        if (gifLibraryState == 0) {
            synchronized (GifLoader.class) {
                if (gifLibraryState == 0) {
                    try {
                        // Loading the class by name succeeds only if the library is on the
                        // classpath.
                        Class.forName("pl.droidsonroids.gif.b");
                        gifLibraryState = 1;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        // The stack trace prints once, and later calls read the cached -1 without
                        // probing again.
                        gifLibraryState = -1;
                    }
                }
            }
        }
        // Returns true only for state 1, so both the unchecked state and the missing state count
        // as unavailable.
        return gifLibraryState == 1;
    }
}
