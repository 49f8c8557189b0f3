package com.zalvotec.sdk.support.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The header parser OkHttpProgressGlideModule puts first: reads type and orientation as Glide's
 * default parser does, but a broken header answers UNKNOWN instead of failing the decode, so the
 * parsers after it still get their turn.
 */
public class CustomImageHeaderParser implements ImageHeaderParser {
    private final DefaultImageHeaderParser parser = new DefaultImageHeaderParser();

    @NonNull
    @Override
    public ImageType getType(@NonNull InputStream is) {
        try {
            return parser.getType(is);
        } catch (IOException | RuntimeException e) {
            return ImageType.UNKNOWN;
        }
    }

    @NonNull
    @Override
    public ImageType getType(@NonNull ByteBuffer byteBuffer) {
        try {
            return parser.getType(byteBuffer);
        } catch (IOException | RuntimeException e) {
            return ImageType.UNKNOWN;
        }
    }

    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull ArrayPool byteArrayPool) {
        try {
            return parser.getOrientation(is, byteArrayPool);
        } catch (IOException | RuntimeException e) {
            return UNKNOWN_ORIENTATION;
        }
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool byteArrayPool) {
        try {
            return parser.getOrientation(byteBuffer, byteArrayPool);
        } catch (IOException | RuntimeException e) {
            return UNKNOWN_ORIENTATION;
        }
    }
}
