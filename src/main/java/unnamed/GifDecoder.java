/*
 * Declares the contract for a GIF frame decoder. Data enters through read or setData, the outcome
 * is reported as one of the STATUS_ codes, and frames, their delays and loop counts are exposed
 * through the frame-index methods. BitmapProvider lets an implementation borrow and return bitmaps
 * and byte or int arrays instead of allocating them itself.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifHeader;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

public interface GifDecoder {
    int STATUS_OK = 0;
    int STATUS_FORMAT_ERROR = 1;
    int STATUS_OPEN_ERROR = 2;
    int STATUS_PARTIAL_DECODE = 3;
    int LOOP_FOREVER = 0;

    /**
     * With source-only retention the annotation is not kept in class files; it only marks int
     * values as status codes in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface GifDecoderStatusSource {
    }

    int getWidth();

    int getHeight();

    @NonNull
    ByteBuffer getData();

    int getStatus();

    void advance();

    int getDelay(int n);

    int getNextDelay();

    int getFrameCount();

    int getCurrentFrameIndex();

    void resetFrameIndex();

    @Deprecated
    int getLoopCount();

    int getNetscapeLoopCount();

    int getTotalIterationCount();

    int getByteSize();

    @Nullable
    Bitmap getNextFrame();

    int read(@Nullable InputStream is, int contentLength);

    void clear();

    void setData(@NonNull GifHeader header, @NonNull byte[] data);

    void setData(@NonNull GifHeader header, @NonNull ByteBuffer buffer);

    void setData(@NonNull GifHeader header, @NonNull ByteBuffer buffer, int sampleSize);

    int read(@Nullable byte[] data);

    void setDefaultBitmapConfig(@NonNull Bitmap.Config format);

    /**
     * Each obtain method has a matching release, so bitmaps and arrays can go back to whatever
     * supplied them.
     */
    interface BitmapProvider {
        @NonNull
        Bitmap obtain(int width, int height, @NonNull Bitmap.Config config);

        void release(@NonNull Bitmap bitmap);

        @NonNull
        byte[] obtainByteArray(int size);

        void release(@NonNull byte[] bytes);

        @NonNull
        int[] obtainIntArray(int size);

        void release(@NonNull int[] array);
    }
}
