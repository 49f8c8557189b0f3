/*
 * Converts PlatformOs values to and from a fixed 4-byte int in a byte buffer. The int is the
 * enum's declaration position plus one. Wire values therefore depend on the order of constants in
 * PlatformOs. Lift and lower go through the interface's default implementations.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypePlatformOS implements FfiConverterRustBuffer<PlatformOs> {

    @NonNull
    public static final FfiConverterTypePlatformOS INSTANCE = new FfiConverterTypePlatformOS();

    private FfiConverterTypePlatformOS() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PlatformOs value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Size does not depend on the value, because write always puts exactly one int.
        return 4L;
    }

    @NonNull
    @Override
    public PlatformOs lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @NonNull
    @Override
    public PlatformOs liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull PlatformOs value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PlatformOs platformOS) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, platformOS);
    }

    @Override
    @NonNull
    public PlatformOs read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");

        // Example: an int of 3 gives index 2, which is LINUX; 0, a negative value or anything
        // above 7 gives a bad index, and the array access throws ArrayIndexOutOfBoundsException, a
        // subclass of the caught type. A buffer with fewer than 4 bytes left makes getInt throw
        // BufferUnderflowException, which is not caught here.
        try {
            // Enum values are written one-based
            return PlatformOs.values()[buf.getInt() - 1];

        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(@NonNull PlatformOs value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Example: ANDROID has ordinal 5, so 6 is written; read subtracts the one again.
        buf.putInt(value.ordinal() + 1);
    }
}
