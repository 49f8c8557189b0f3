/*
 * Converts ScimMsgType to and from a four-byte int equal to its ordinal plus one. allocationSize,
 * read and write define that encoding, and lift and lower pass this converter to DefaultImpls. The
 * message converter uses this converter for its message type field.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSCIMMsgType implements FfiConverterRustBuffer<ScimMsgType> {
    public static final FfiConverterTypeSCIMMsgType INSTANCE = new FfiConverterTypeSCIMMsgType();

    private FfiConverterTypeSCIMMsgType() {
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimMsgType lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimMsgType liftFromRustBuffer(RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(ScimMsgType type) {
        return DefaultImpls.lower(this, type);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(ScimMsgType type) {
        return DefaultImpls.lowerIntoRustBuffer(this, type);
    }

    @Override
    public long allocationSize_I7RO_PI(ScimMsgType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Always four bytes, since write puts one int for any constant.
        return 4L;
    }

    // Enum values are encoded as their 1-based ordinal
    @Override
    public ScimMsgType read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // For example, a stored 1 returns the first constant. A stored 0 or a number past the
            // last constant indexes outside values().
            return ScimMsgType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // The index failure is rethrown as a RuntimeException wrapping the original exception.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(ScimMsgType value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The last constant is written as the constant count. Adding constants only at the end
        // keeps earlier values' numbers unchanged.
        buf.putInt(value.ordinal() + 1);
    }
}
