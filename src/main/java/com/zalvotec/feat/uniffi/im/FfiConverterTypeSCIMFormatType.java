/*
 * Converts ScimFormatType to and from the byte form passed across the Rust buffer boundary. Each
 * constant is written as a four-byte int equal to its ordinal plus one. The lift and lower methods
 * pass this converter to DefaultImpls, which can then use the allocationSize, read and write
 * methods here. A value only round-trips if read and write use the same offset and the enum keeps
 * its constant order.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSCIMFormatType implements FfiConverterRustBuffer<ScimFormatType> {
    public static final FfiConverterTypeSCIMFormatType INSTANCE = new FfiConverterTypeSCIMFormatType();

    private FfiConverterTypeSCIMFormatType() {
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimFormatType lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimFormatType liftFromRustBuffer(RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(ScimFormatType type) {
        return DefaultImpls.lower(this, type);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(ScimFormatType type) {
        return DefaultImpls.lowerIntoRustBuffer(this, type);
    }

    @Override
    public long allocationSize_I7RO_PI(ScimFormatType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is fixed at four bytes because write always puts exactly one int, whichever
        // constant is given.
        return 4L;
    }

    // Enum values are encoded as their 1-based ordinal
    @Override
    public ScimFormatType read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // For example, a stored 1 becomes values()[0], the first constant. A stored 0 gives
            // index -1, and a number larger than the constant count goes past the end; both land
            // in the catch below.
            return ScimFormatType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The array index error is kept as the cause of a plain RuntimeException. A buffer
            // with fewer than four bytes left fails inside getInt instead, which this catch does
            // not cover.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(ScimFormatType value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A constant with ordinal 2 is written as 3. Reordering or inserting constants changes
        // every int written and read.
        buf.putInt(value.ordinal() + 1);
    }
}
