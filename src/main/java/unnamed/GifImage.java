/*
 * A GifDrawable that also acts as an ImageResult for an image loading pipeline, carrying the key,
 * URI, source and options metadata that the pipeline reads back. Each constructor decodes from a
 * different kind of source. Frame bitmaps are taken from and returned to an optional BitmapPool3,
 * with GifDrawable's own allocation used when no pool is given. Target width, target height and
 * sample size are read from the NamedRange options. Caller callbacks are wrapped as loop listeners
 * and remembered so they can be removed again.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public class GifImage extends GifDrawable implements ImageResult {
    /**
     * Label passed to getInfo.
     */
    public static final String TAG = "SketchGifDrawableImpl";
    /**
     * Maps each caller callback to the loop listener registered for it, so removeCallback can find
     * that listener. Created on the first addCallback.
     */
    public Map<ImageResult.Callback, GifLoopCallback> callbacks;
    /**
     * Optional pool; when it is null, bitmaps are allocated and recycled by GifDrawable itself.
     */
    public BitmapPool3 bitmapPool;
    public ImageFrom imageFrom;
    public String key;
    /**
     * Its name is the options key, and its count, end and start supply target width, target height
     * and sample size. It must be non-null for those four getters.
     */
    public NamedRange options;
    public String uri;

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, AssetFileDescriptor afd) throws IOException {
        // GifDrawable decodes the source first and may throw IOException before any field here is
        // set. Every constructor then stores the same five values.
        super(afd);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, AssetManager assets, String assetName) throws IOException {
        super(assets, assetName);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, ByteBuffer buffer) throws IOException {
        super(buffer);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, byte[] bytes) throws IOException {
        super(bytes);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, FileDescriptor fd) throws IOException {
        super(fd);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, File file) throws IOException {
        super(file);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, String filePath) throws IOException {
        super(filePath);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, id);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, ContentResolver contentResolver, Uri imageUri) throws IOException {
        super(contentResolver, imageUri);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    public GifImage(String key, String uri, NamedRange options, ImageFrom imageFrom, BitmapPool3 bitmapPool, InputStream stream) throws IOException {
        super(stream);
        this.key = key;
        this.uri = uri;
        this.options = options;
        this.imageFrom = imageFrom;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public int getDurationMillisInt() {
        return getDuration();
    }

    @Override
    public Bitmap makeBitmap(int newWidth, int newHeight, Bitmap.Config config) {
        // Prefers a pooled bitmap of the requested size and config.
        if (this.bitmapPool != null) {
            return this.bitmapPool.getBitmap(newWidth, newHeight, config);
        }
        return super.makeBitmap(newWidth, newHeight, config);
    }

    @Override
    public void recycleBitmap() {
        // Acts only when a frame buffer exists. With a pool, the buffer goes back through
        // BitmapPoolHelper.putIfUnrecycled instead of the drawable's own recycling.
        if (this.mBuffer != null) {
            if (this.bitmapPool != null) {
                BitmapPoolHelper.putIfUnrecycled(this.mBuffer, this.bitmapPool);
            } else {
                super.recycleBitmap();
            }
        }
    }

    @Override
    public ImageFrom getImageFrom() {
        return this.imageFrom;
    }

    @Override
    public String getOptionsKey() {
        return this.options.getName();
    }

    @Override
    public Bitmap.Config getBitmapConfig() {
        // Returns null while mBuffer is null.
        if (this.mBuffer != null) {
            return this.mBuffer.getConfig();
        }
        return null;
    }

    @Override
    public String getInfo() {
        // Builds the description from the sample size, target size, options key, frame buffer and
        // allocation byte count, passing null as the final argument.
        return DrawableUtils.buildInfo(TAG, getSampleSize(), getTargetHeight(), getOptionsKey(), getTargetWidth(), mBuffer, getAllocationByteCount(), null);
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public boolean removeCallback(ImageResult.Callback callback) {
        // Returns false when nothing is registered or the callback is unknown. Otherwise the
        // mapping is dropped and the result of removeAnimationListener is returned.
        if (this.callbacks == null || this.callbacks.isEmpty()) {
            return false;
        }
        GifLoopCallback onAnimatPlayCompletionListener = this.callbacks.remove(callback);
        return onAnimatPlayCompletionListener != null && removeAnimationListener(onAnimatPlayCompletionListener);
    }

    @Override
    public void setPlayState(boolean playOrPause, boolean reset) {
        // true starts playback. false with reset rewinds to frame 0 before stopping, and false
        // alone stops on the current frame.
        if (playOrPause) {
            start();
        } else if (reset) {
            seekToFrame(0);
            stop();
        } else {
            stop();
        }
    }

    @Override
    public int getTargetWidth() {
        return this.options.getCount();
    }

    @Override
    public int getTargetHeight() {
        return this.options.getEnd();
    }

    @Override
    public int getSampleSize() {
        return this.options.getStart();
    }

    @Override
    public void addCallback(@NonNull final ImageResult.Callback callback) {
        if (this.callbacks == null) {
            this.callbacks = new HashMap<>();
        }
        GifLoopCallback onAnimationLoopCompletionListener = new GifLoopCallback() {
            @Override
            public void onValue(int loopNumber) {
                callback.onValue(loopNumber);
            }
        };
        addAnimationListener(onAnimationLoopCompletionListener);
        this.callbacks.put(callback, onAnimationLoopCompletionListener);
    }
}
