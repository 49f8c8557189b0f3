package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * Nullable Extra, written as a presence tag byte followed by the Extra encoding when non-null.
 */
public final class FfiConverterOptionalTypeExtra implements FfiConverterRustBuffer<Extra> {
    @NonNull2
    public static final FfiConverterOptionalTypeExtra INSTANCE = new FfiConverterOptionalTypeExtra();

    private FfiConverterOptionalTypeExtra() {
    }

    @Override
    @Nullable2
    public Extra lift(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable2
    public Extra liftFromRustBuffer(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@Nullable2 Extra value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable2 Extra value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable2 Extra extra) {
        // Null is encoded in one byte.
        if (extra == null) {
            return 1L;
        }
        // Inner size plus one for the tag: 14 bytes become 15.
        return Strings.constructorImpl(FfiConverterTypeExtra.INSTANCE.allocationSize_I7RO_PI(extra) + 1);
    }

    @Override
    @Nullable2
    public Extra read(@NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        // After the tag byte is read, zero ends the value as null, and any other value means an
        // Extra follows.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeExtra.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable2 Extra value, @NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag 1 must come before the record so read can branch on it.
        buf.put((byte) 1);
        FfiConverterTypeExtra.INSTANCE.write(value, buf);
    }
}
