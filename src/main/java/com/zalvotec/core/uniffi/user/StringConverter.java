/*
 * Encodes a nullable String by placing a one-byte presence tag before the encoding of
 * FfiConverterString. A null string is written as a single 0 byte. A present string is written as
 * 1 followed by FfiConverterString's bytes. read consumes the tag first and returns null when it
 * is 0, otherwise FfiConverterString parses the remainder. The size method counts the tag
 * alongside the inner size, and the lift and lower methods delegate to
 * FfiConverterRustBuffer.DefaultImpls while the Object overloads cast and forward.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class StringConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final StringConverter INSTANCE;

    static {
        INSTANCE = new StringConverter();
    }

    @Override
    @Nullable
    public String lift(@NotNull RustBuffer.ByValue byValue) {
        // Narrows the shared lift result to String, which is null for a 0 tag.
        return (String) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public String liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (String) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable String str) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, str);
    }

    @Override
    @Nullable
    public String read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Any nonzero tag means present; FfiConverterString starts at the byte after the tag.
        return FfiConverterString.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((String) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable String str) {
        if (str == null) {
            return 1L;
        }
        // The inner size comes from FfiConverterString, and the extra byte is the tag, so an inner
        // size of 10 gives 11.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(str) + 1;
    }

    public void write(@Nullable String str, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (str == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            // The tag must precede the string bytes because read checks it first.
            FfiConverterString.INSTANCE.write(str, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable String str) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, str);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((String) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((String) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((String) obj, byteBuffer);
    }
}
