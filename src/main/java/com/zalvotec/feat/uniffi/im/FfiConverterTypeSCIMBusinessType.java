/*
 * Converts ScimBusinessType enum values as a fixed 4-byte integer holding the constant's 1-based
 * ordinal. `write` stores ordinal + 1 and `read` subtracts 1 to index `values()`. Reordering or
 * inserting constants therefore changes the wire values both sides agree on.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMBusinessType implements FfiConverterRustBuffer<ScimBusinessType> {
    @NonNull
    public static final FfiConverterTypeSCIMBusinessType INSTANCE = new FfiConverterTypeSCIMBusinessType();

    private FfiConverterTypeSCIMBusinessType() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimBusinessType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every constant takes the same 4 bytes, whatever its value.
        return 4L;
    }

    @Override
    @NonNull
    public ScimBusinessType lift(@NonNull RustBuffer.ByValue value) {
        return (ScimBusinessType) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ScimBusinessType liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return (ScimBusinessType) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ScimBusinessType value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimBusinessType value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public ScimBusinessType read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // enum values are written 1-based
            return ScimBusinessType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // A 0, a negative number or a number above the constant count lands outside the array
            // and is reported as a RuntimeException.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(@NonNull ScimBusinessType value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The first constant is written as 1, keeping 0 out of the valid range.
        buf.putInt(value.ordinal() + 1);
    }
}
