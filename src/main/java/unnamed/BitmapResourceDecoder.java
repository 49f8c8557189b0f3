/*
 * Adapts a Bitmap that is already in memory to Glide's ResourceDecoder contract without decoding
 * anything. decode wraps the input in a BitmapResource and ignores the requested width, height and
 * options. BitmapResource reports its size through Util.getBitmapByteSize, and its recycle method
 * does nothing, so it never releases or pools the bitmap.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Options;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {
    @Override
    public Resource<Bitmap> decode(
            @NonNull Bitmap source, int width, int height, @NonNull Options options) {
        return new BitmapResource(source);
    }

    @Override
    public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
        // Accepts every bitmap, whatever the options hold.
        return true;
    }

    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            return Util.getBitmapByteSize(bitmap);
        }

        @Override
        public void recycle() {
            // Do nothing.
        }
    }
}
