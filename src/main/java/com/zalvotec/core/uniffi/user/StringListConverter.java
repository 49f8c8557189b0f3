/*
 * Encodes a nullable List of String by prefixing a presence byte to the format of
 * FfiConverterSequenceString. write emits 0 for a null list, or 1 followed by the sequence
 * encoding. read consumes the tag and calls the sequence converter only when the tag is nonzero.
 * The size reported by allocationSize_I7RO_PI is the sequence size plus that one byte. The lift
 * and lower entry points delegate to FfiConverterRustBuffer.DefaultImpls with this instance, and
 * the Object overloads cast to the typed methods.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class StringListConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final StringListConverter INSTANCE;

    static {
        INSTANCE = new StringListConverter();
    }

    @Override
    @Nullable
    public List<String> lift(@NotNull RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public List<String> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<String> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<String> read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // The tag is consumed here, so the sequence converter reads from the first byte of the
        // list body.
        return FfiConverterSequenceString.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable List<String> list) {
        if (list == null) {
            return 1L;
        }
        // A null list takes 1 byte; a list whose body takes 25 bytes takes 26.
        return FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<String> list, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // An empty list is still present, so it gets tag 1 and then the sequence converter's
        // encoding of zero elements.
        if (list == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterSequenceString.INSTANCE.write(list, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable List<String> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        // The cast is to a raw List, so element types are not checked here and only a non-List
        // argument fails immediately.
        write((List) obj, byteBuffer);
    }
}
