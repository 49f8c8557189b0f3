/*
 * Encodes a nullable Protect by combining a one-byte presence tag with the encoding of
 * ProtectConverter2. write puts 0 for null, or 1 followed by ProtectConverter2's output. read
 * consumes the tag and then either returns null or delegates to ProtectConverter2. The size method
 * uses the same layout, so buffers sized from it fit what write emits. lift, lower and their
 * RustBuffer variants go through FfiConverterRustBuffer.DefaultImpls with this instance, and the
 * Object overloads cast to the typed signatures.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ProtectConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final ProtectConverter INSTANCE;

    static {
        INSTANCE = new ProtectConverter();
    }

    @Override
    @Nullable
    public Protect lift(@NotNull RustBuffer.ByValue byValue) {
        // The result is cast to Protect; it is null when the encoded tag byte was 0.
        return (Protect) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public Protect liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (Protect) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable Protect protect) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, protect);
    }

    @Override
    @Nullable
    public Protect read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Reached for any nonzero tag, with the buffer already positioned after it.
        return ProtectConverter2.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((Protect) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable Protect protect) {
        if (protect == null) {
            return 1L;
        }
        // For example, an inner size of 16 becomes 17 once the tag byte is counted; null alone is
        // 1.
        return ProtectConverter2.INSTANCE.allocationSize_I7RO_PI(protect) + 1;
    }

    public void write(@Nullable Protect protect, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (protect == null) {
            byteBuffer.put((byte) 0);
        } else {
            // The tag is written first because read consumes exactly one byte before it delegates.
            byteBuffer.put((byte) 1);
            ProtectConverter2.INSTANCE.write(protect, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable Protect protect) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, protect);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((Protect) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((Protect) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((Protect) obj, byteBuffer);
    }
}
