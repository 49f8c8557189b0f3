/*
 * Opens a region decoder for an image URI and shares it between threads. create resolves the URI
 * to a source, reads the image bounds, computes a sample size and builds the BitmapRegionDecoder.
 * decodeRegion runs under the read lock of the fair lock, so decodes may overlap. recycle takes
 * the write lock, so it waits for running decodes before it frees the decoder. After recycle,
 * decodeRegion returns null and isAvailable returns false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.decode.ImageType;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.uri.GetDataSourceException;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 包装 BitmapRegionDecoder 多线程访问生命周期控制
 */
public class ImageRegionDecoder {

    @NonNull
    public String         uri;
    @NonNull
    public Point          imageSize;
    @Nullable
    public ImageType      imageType;
    public final int      sampleSize;
    @Nullable
    public BitmapRegionDecoder        decoder;
    /**
     * Fair mode hands the lock out in roughly arrival order, so a waiting recycle is not starved
     * by a steady stream of decodes.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock(true);

    public ImageRegionDecoder(@NonNull String uri, @NonNull Point imageSize, @Nullable ImageType imageType, int sampleSize, @NonNull BitmapRegionDecoder decoder) {
        this.uri = uri;
        this.imageSize = imageSize;
        this.imageType = imageType;
        this.sampleSize = sampleSize;
        this.decoder = decoder;
    }

    /**
     * Throws IllegalArgumentException when no fetcher handles the URI or no source can be made
     * from it, and IOException when reading fails. When justImageSize is true the sample size is
     * left at 0.
     */
    public static ImageRegionDecoder create(Context context, String uri, boolean justImageSize) throws IOException {
        // 解析ImageSource
        ViewEvent fetcher = ViewEvent.forUri(context, uri);
        if (fetcher == null) {
            throw new IllegalArgumentException("Unknown scheme uri. " + uri);
        }

        ImageSource imageSource;
        try {
            imageSource = fetcher.createSource(context, uri, null);
        } catch (GetDataSourceException e) {
            throw new IllegalArgumentException("Can not be generated DataSource.  " + uri, e);
        }

        // 解析 ImageSize
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds and the MIME type are read here, not the pixels; outWidth, outHeight and
        // outMimeType feed the steps below.
        options.inJustDecodeBounds = true;
        ImageBoundsReader.readBounds(imageSource, options);
        Point imageSize = new Point(options.outWidth,  options.outHeight);

        // 计算缩略值
        SampleSizeHelper imageSizeCalculator = Sketch.with(context).getConfiguration().getSizeCalculator();
        int sampleSize;
        if (!justImageSize) {
            sampleSize = imageSizeCalculator.computeSampleSize(options.outMimeType, imageSource);
        } else {
            sampleSize = 0;
        }
        imageSizeCalculator.applyImageSize(imageSize, sampleSize);

        // 解码 BitmapRegionDecoder
        BitmapRegionDecoder decoder;
        InputStream inputStream = null;
        try {
            inputStream = imageSource.getInputStream();
            decoder = BitmapRegionDecoder.newInstance(inputStream, false);
        } finally {
            // Runs in finally, so the stream is closed even when newInstance throws.
            IoUtils.closeQuietly(inputStream);
        }

        // 解析出的参数
        ImageType imageType = ImageType.valueOfMimeType(options.outMimeType);

        return new ImageRegionDecoder(uri, imageSize, imageType, sampleSize, decoder);
    }

    public Bitmap decodeRegion(Rect rect, BitmapFactory.Options options) {
        getReadLock().lock();
        try {
            // The check runs while the read lock is held, so recycle cannot null the decoder
            // between this check and the decode.
            if (decoder == null || decoder.isRecycled()) {
                return null;
            }
            return decoder.decodeRegion(rect, options);
        } finally {
            getReadLock().unlock();
        }
    }

    public final Lock getReadLock() {
        return lock.readLock();
    }

    public int getSampleSize() {
        return sampleSize;
    }

    @NonNull
    public Point getImageSize() {
        return imageSize;
    }

    @Nullable
    public ImageType getImageType() {
        return imageType;
    }

    @NonNull
    public String getUri() {
        return uri;
    }

    public synchronized boolean isAvailable() {
        return decoder != null && !decoder.isRecycled();
    }

    /**
     * Holds both the object monitor and the write lock; the synchronized isAvailable re-enters the
     * same monitor. Any exception is printed rather than thrown, and the finally block still
     * releases the lock.
     */
    public synchronized void recycle() {
        lock.writeLock().lock();
        try {
            if (decoder != null && isAvailable()) {
                decoder.recycle();
                decoder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.writeLock().unlock();
        }
    }
}
