/*
 * Decodes a Bitmap from an InputStream through a Downsampler. The source is wrapped so it can be
 * re-read after the bounds pass, and so that read errors surface after decoding. decode builds
 * this wrapper chain, and StreamCallback receives the Downsampler's callbacks. The callback fixes
 * the buffer's mark limit and rethrows any IOException that the passthrough stream recorded.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;

/**
 * A resource decoder for bitmaps read from an {@link InputStream}.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    /**
     * Performs both the decode and the handles check.
     */
    public final Downsampler bitmapPool;
    /**
     * Supplies byte arrays for any RecyclableBufferedInputStream this decoder creates.
     */
    public final ArrayPool streamCache;

    public StreamBitmapDecoder(
        Downsampler bitmapPool,
        ArrayPool streamCache) {
        this.bitmapPool = bitmapPool;
        this.streamCache = streamCache;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return bitmapPool.handles(source);
    }

    @Override
    public Resource<Bitmap> decode(
        @NonNull InputStream source, int width, int height, @NonNull Options options)
        throws IOException {
        // Reuse an already buffered stream; otherwise wrap it and recycle the wrapper afterwards.
        final RecyclableBufferedInputStream bufferedStream;
        // True only when the wrapper was made here, so a buffered stream passed in by the caller
        // is never released by this method.
        final boolean ownsBufferedStream;
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, streamCache);
            ownsBufferedStream = true;
        }

        ExceptionPassthroughInputStream exceptionStream =
            ExceptionPassthroughInputStream.obtain(bufferedStream);
        LimitedInputStream invalidatingStream = new LimitedInputStream(exceptionStream);
        StreamCallback streamCallback = new StreamCallback(bufferedStream, exceptionStream);

        try {
            return bitmapPool.decode(invalidatingStream, width, height, options, streamCallback);
        } finally {
            // Both releases run even when decoding throws. The passthrough stream is always
            // released, and the buffered one only when this method owns it.
            exceptionStream.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    public static class StreamCallback implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream stream;
        public final ExceptionPassthroughInputStream exceptionHolder;

        public StreamCallback(
            RecyclableBufferedInputStream stream, ExceptionPassthroughInputStream exceptionHolder) {
            this.stream = stream;
            this.exceptionHolder = exceptionHolder;
        }

        @Override
        public void onObtainBounds() {
            // Called once the Downsampler has read the image bounds. fixMarkLimit fixes how far
            // the buffered stream can rewind, so the later full decode can reset to the marked
            // start.
            stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled)
            throws IOException {
            // An IOException recorded while reading means the bitmap may have been built from
            // partial data. The bitmap therefore goes back to the pool and the exception is thrown
            // instead of returning it.
            IOException e = exceptionHolder.getException();
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }
    }
}
