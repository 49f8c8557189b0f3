/*
 * Encodes a nullable UsernamePattern as a one-byte presence tag followed, when present, by the
 * encoding of FfiConverterUsernamePattern. write emits 0 for null, or 1 and then the inner
 * converter's bytes. read consumes the tag before anything else, returns null on 0, and otherwise
 * delegates. allocationSize_I7RO_PI counts the same extra byte, so buffers sized from it hold what
 * write emits. lift, lower and their RustBuffer variants pass this instance to
 * FfiConverterRustBuffer.DefaultImpls, and the Object overloads cast and call the typed methods.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class UsernamePatternConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final UsernamePatternConverter INSTANCE;

    static {
        INSTANCE = new UsernamePatternConverter();
    }

    @Override
    @Nullable
    public UsernamePattern lift(@NotNull RustBuffer.ByValue byValue) {
        // The cast narrows the shared lift result to UsernamePattern, which is null when the tag
        // was 0.
        return (UsernamePattern) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public UsernamePattern liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (UsernamePattern) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable UsernamePattern usernamePattern) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, usernamePattern);
    }

    @Override
    @Nullable
    public UsernamePattern read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Any nonzero tag means present; FfiConverterUsernamePattern reads starting just after the
        // tag.
        return FfiConverterUsernamePattern.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((UsernamePattern) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable UsernamePattern usernamePattern) {
        // Null costs one byte; a present value costs the inner size plus one, so 6 becomes 7.
        if (usernamePattern == null) {
            return 1L;
        }
        return FfiConverterUsernamePattern.INSTANCE.allocationSize_I7RO_PI(usernamePattern) + 1;
    }

    public void write(@Nullable UsernamePattern usernamePattern, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (usernamePattern == null) {
            byteBuffer.put((byte) 0);
        } else {
            // The tag is written before the payload because read takes exactly one byte before it
            // delegates.
            byteBuffer.put((byte) 1);
            FfiConverterUsernamePattern.INSTANCE.write(usernamePattern, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable UsernamePattern usernamePattern) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, usernamePattern);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        // A non-UsernamePattern argument throws ClassCastException here, and null is lowered as
        // absent.
        return lower((UsernamePattern) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((UsernamePattern) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((UsernamePattern) obj, byteBuffer);
    }
}
