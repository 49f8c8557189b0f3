/*
 * Converts the ScimChatType enum to and from a fixed 4-byte integer in a byte buffer, storing each
 * constant's ordinal plus one and mapping the number back through values() on read. The
 * buffer-level lift and lower calls reuse the shared defaults of the converter interface.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMChatType implements FfiConverterRustBuffer<ScimChatType> {
    /**
     * Single shared instance; the private constructor below means every caller uses this one.
     */
    @NonNull
    public static final FfiConverterTypeSCIMChatType INSTANCE = new FfiConverterTypeSCIMChatType();

    private FfiConverterTypeSCIMChatType() {
    }

    /**
     * Every constant takes exactly the 4 bytes that write puts with putInt, so this size must
     * change together with the encoding.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimChatType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4L;
    }

    @Override
    @NonNull
    public ScimChatType lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ScimChatType liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ScimChatType type) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, type);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimChatType type) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, type);
    }

    @Override
    @NonNull
    public ScimChatType read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Enum values are encoded 1-based.
        try {
            // For example, a stored 2 selects values()[1]; a stored 0, a negative number, or a
            // number above the constant count indexes outside the array, and that exception is
            // caught below.
            return ScimChatType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(@NonNull ScimChatType value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Because the ordinal is written, reordering the enum constants changes what each stored
        // number means.
        buf.putInt(value.ordinal() + 1);
    }
}
