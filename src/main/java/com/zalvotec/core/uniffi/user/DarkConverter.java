/*
 * Encodes a nullable Dark for the byte-buffer bridge by putting a one-byte presence tag in front
 * of what FfiConverterTypeDark produces. write emits 0 for null, or 1 followed by the inner
 * converter's bytes. read consumes that tag before it hands the buffer to the inner converter.
 * allocationSize_I7RO_PI mirrors the same layout, so it must stay in step with write, or a buffer
 * sized from it will be too small. The RustBuffer-level entry points pass this instance to
 * FfiConverterRustBuffer.DefaultImpls, and the Object overloads only cast and forward to the typed
 * methods.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class DarkConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final DarkConverter INSTANCE;

    static {
        INSTANCE = new DarkConverter();
    }

    @Override
    @Nullable
    public Dark lift(@NotNull RustBuffer.ByValue byValue) {
        return (Dark) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public Dark liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (Dark) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable Dark dark) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, dark);
    }

    @Override
    @Nullable
    public Dark read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Any nonzero tag counts as present, not only the 1 that write emits; the buffer position
        // is now just past the tag.
        return FfiConverterTypeDark.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((Dark) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable Dark dark) {
        // A null needs only the tag byte; otherwise one byte is added to the inner size, so an
        // inner size of 12 gives 13.
        if (dark == null) {
            return 1L;
        }
        return FfiConverterTypeDark.INSTANCE.allocationSize_I7RO_PI(dark) + 1;
    }

    public void write(@Nullable Dark dark, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (dark == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterTypeDark.INSTANCE.write(dark, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable Dark dark) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, dark);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((Dark) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((Dark) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((Dark) obj, byteBuffer);
    }
}
