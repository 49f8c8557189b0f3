/*
 * Converts ScimMessageDirection to and from a four-byte int holding its ordinal plus one. read and
 * write must agree on that offset for a constant to come back unchanged. lift and lower pass this
 * converter to DefaultImpls. The message converter writes the direction through this converter, so
 * changes here alter that encoding too.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSCIMMessageDirection implements FfiConverterRustBuffer<ScimMessageDirection> {
    public static final FfiConverterTypeSCIMMessageDirection INSTANCE = new FfiConverterTypeSCIMMessageDirection();

    private FfiConverterTypeSCIMMessageDirection() {
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimMessageDirection lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimMessageDirection liftFromRustBuffer(RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(ScimMessageDirection direction) {
        return DefaultImpls.lower(this, direction);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(ScimMessageDirection direction) {
        return DefaultImpls.lowerIntoRustBuffer(this, direction);
    }

    @Override
    public long allocationSize_I7RO_PI(ScimMessageDirection value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is always four bytes, because write emits a single int for any constant.
        return 4L;
    }

    // Enum values are encoded as their 1-based ordinal
    @Override
    public ScimMessageDirection read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // For example, a stored 2 maps to values()[1]. A stored 0, a negative number, or one
            // beyond the constant count indexes outside the array.
            return ScimMessageDirection.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Only an out-of-range index is caught and rewrapped here. An exhausted buffer fails
            // earlier in getInt.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(ScimMessageDirection value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A constant with ordinal 0 is written as 1, so 0 never appears for a valid value.
        buf.putInt(value.ordinal() + 1);
    }
}
