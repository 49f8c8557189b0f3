package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Nullable RedDot, written as a tag byte and then, when present, its record encoding.
 */
public final class FfiConverterOptionalTypeRedDot implements FfiConverterRustBuffer<RedDot> {
    @NonNull
    public static final FfiConverterOptionalTypeRedDot INSTANCE = new FfiConverterOptionalTypeRedDot();

    private FfiConverterOptionalTypeRedDot() {
    }

    @Override
    @Nullable
    public RedDot lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public RedDot liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable RedDot value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable RedDot value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable RedDot bean) {
        // Null values occupy only the tag byte.
        if (bean == null) {
            return 1L;
        }
        // Record size plus one tag byte, e.g. 30 becomes 31.
        return FfiConverterTypeRedDot.INSTANCE.allocationSize_I7RO_PI(bean) + 1;
    }

    @Override
    @Nullable
    public RedDot read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag moves the buffer one byte. A zero tag returns null without touching
        // further bytes.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeRedDot.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable RedDot value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag first, then the record, matching the order read expects.
        buf.put((byte) 1);
        FfiConverterTypeRedDot.INSTANCE.write(value, buf);
    }
}
