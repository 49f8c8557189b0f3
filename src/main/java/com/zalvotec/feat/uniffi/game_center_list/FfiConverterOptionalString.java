package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * Nullable String, stored as one presence tag byte and then, if present, the string encoding.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    @NonNull2
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable2 String str) {
        // A null string takes exactly one byte.
        if (str == null) {
            return 1L;
        }
        // Adds one byte for the tag: a string that needs 9 bytes takes 10 here.
        return Strings.constructorImpl(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(str) + 1);
    }

    @Override
    @Nullable2
    public String liftFromRustBuffer(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@Nullable2 String value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable2 String value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @Nullable2
    public String read(@NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        // The tag is consumed before the string, and any nonzero value counts as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable2 String value, @NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // write emits 1 for present, mirroring the zero check in read.
        buf.put((byte) 1);
        FfiConverterString.INSTANCE.write(value, buf);
    }

    @Override
    @Nullable2
    public String lift(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
