/*
 * Encodes a nullable NoProtect by prefixing a one-byte presence tag to the encoding of
 * NoProtectConverter2. A null value is written as a single 0. A present value is written as 1
 * followed by NoProtectConverter2's bytes. On reading, the tag is consumed first, and only a
 * nonzero tag leads to NoProtectConverter2 reading the payload. The size calculation adds the same
 * single byte, and the lift and lower entry points delegate to FfiConverterRustBuffer.DefaultImpls
 * while the Object overloads cast and forward.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NoProtectConverter implements FfiConverterRustBuffer {

    /**
     * The shared instance, set in the static block; the class has no instance fields to share
     * between callers.
     */
    @NotNull
    public static final NoProtectConverter INSTANCE;

    static {
        INSTANCE = new NoProtectConverter();
    }

    @Override
    @Nullable
    public NoProtect lift(@NotNull RustBuffer.ByValue byValue) {
        return (NoProtect) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public NoProtect liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (NoProtect) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable NoProtect noProtect) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, noProtect);
    }

    @Override
    @Nullable
    public NoProtect read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // A nonzero tag means present, whatever its exact value; NoProtectConverter2 reads from
        // the byte after the tag.
        return NoProtectConverter2.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((NoProtect) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable NoProtect noProtect) {
        if (noProtect == null) {
            return 1L;
        }
        // The inner size plus one for the tag, so an inner size of 8 gives 9.
        return NoProtectConverter2.INSTANCE.allocationSize_I7RO_PI(noProtect) + 1;
    }

    public void write(@Nullable NoProtect noProtect, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (noProtect == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            NoProtectConverter2.INSTANCE.write(noProtect, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable NoProtect noProtect) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, noProtect);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        // A non-NoProtect argument fails here with ClassCastException, while null passes the cast
        // and is lowered as absent.
        return lower((NoProtect) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((NoProtect) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((NoProtect) obj, byteBuffer);
    }
}
