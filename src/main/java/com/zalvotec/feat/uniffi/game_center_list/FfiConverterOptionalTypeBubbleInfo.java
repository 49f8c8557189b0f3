/*
 * Serialises an optional BubbleInfo by putting one marker byte before the record encoding from
 * FfiConverterTypeBubbleInfo, and reads it back the same way. allocationSize_I7RO_PI counts the
 * marker plus the inner size, matching what write emits. The lift and lower paths reuse
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeBubbleInfo implements FfiConverterRustBuffer<BubbleInfo> {
    /**
     * Callers reach this stateless singleton through INSTANCE; the constructor is private.
     */
    @NonNull
    public static final FfiConverterOptionalTypeBubbleInfo INSTANCE = new FfiConverterOptionalTypeBubbleInfo();

    private FfiConverterOptionalTypeBubbleInfo() {
    }

    @Override
    @Nullable
    public BubbleInfo lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public BubbleInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable BubbleInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable BubbleInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable BubbleInfo bubbleInfo) {
        // When there is no bubble info only the marker is sent, and an inner size of 18 becomes
        // 19.
        if (bubbleInfo == null) {
            return 1L;
        }
        return FfiConverterTypeBubbleInfo.INSTANCE.allocationSize_I7RO_PI(bubbleInfo) + 1;
    }

    @Override
    @Nullable
    public BubbleInfo read(@NonNull ByteBuffer buf) {
        // A null buffer is rejected before the marker byte is read.
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Marker 0 returns null, and every nonzero marker is read as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeBubbleInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable BubbleInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Marker 1 goes first, then the record bytes follow in the same buffer.
        buf.put((byte) 1);
        FfiConverterTypeBubbleInfo.INSTANCE.write(value, buf);
    }
}
