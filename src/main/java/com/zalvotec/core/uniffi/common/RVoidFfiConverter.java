/*
 * Encodes RVoid, a value whose only content is an int placeholder, so calls with no meaningful
 * result still have a buffer representation. read, write and the size calculation each touch just
 * that one int, and lift and lower route through the shared RustBuffer helpers.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class RVoidFfiConverter implements FfiConverterRustBuffer<RVoid> {
    @NonNull
    public static final RVoidFfiConverter INSTANCE = new RVoidFfiConverter();

    @Override
    @NonNull
    public RVoid lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public RVoid liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull RVoid value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RVoid value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RVoid read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads only the single int; any bytes after it are left in the buffer.
        return new RVoid(FfiConverterInt.INSTANCE.read(buf));
    }

    public void write(@NonNull RVoid value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.writeValue(value.getPlaceholder(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RVoid value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is that of one int field, with no tag or length prefix.
        return FfiConverterInt.INSTANCE.sizeOf(value.getPlaceholder());
    }
}
