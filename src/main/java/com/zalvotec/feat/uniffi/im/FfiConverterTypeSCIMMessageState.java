/*
 * Converts ScimMessageState to and from a four-byte int equal to its ordinal plus one. lift and
 * lower pass this converter to DefaultImpls, while allocationSize, read and write define the
 * encoding itself. The message converter writes its state field through this converter.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSCIMMessageState implements FfiConverterRustBuffer<ScimMessageState> {
    public static final FfiConverterTypeSCIMMessageState INSTANCE = new FfiConverterTypeSCIMMessageState();

    private FfiConverterTypeSCIMMessageState() {
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimMessageState lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimMessageState liftFromRustBuffer(RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(ScimMessageState state) {
        return DefaultImpls.lower(this, state);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(ScimMessageState state) {
        return DefaultImpls.lowerIntoRustBuffer(this, state);
    }

    @Override
    public long allocationSize_I7RO_PI(ScimMessageState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A fixed four bytes, matching the single putInt in write.
        return 4L;
    }

    // Enum values are encoded as their 1-based ordinal
    @Override
    public ScimMessageState read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // For example, a stored 3 selects values()[2]. Any stored value below 1 or above the
            // constant count falls outside the array and reaches the catch.
            return ScimMessageState.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The index error is wrapped in a RuntimeException with the original as its cause.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(ScimMessageState value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Because the int is the ordinal plus one, reordering the constants changes what every
        // stored value means.
        buf.putInt(value.ordinal() + 1);
    }
}
