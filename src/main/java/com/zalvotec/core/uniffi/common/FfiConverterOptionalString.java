/*
 * Lets a nullable String cross the native boundary by putting a presence byte in front of the
 * StringFfiConverter encoding. The size calculation, read and write all handle the flag together
 * with the string. The Object-typed overrides cast to String and delegate to the typed methods.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A leading byte tells whether a string follows (1) or the value is null (0). */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((String) obj);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((String) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable String str) {
        // A null string takes only the flag byte. Otherwise the flag adds one byte to the string's
        // own encoded size.
        if (str == null) {
            return 1L;
        }
        return StringFfiConverter.INSTANCE.allocationSize_I7RO_PI(str) + 1L;
    }

    @Override
    @Nullable
    public String lift(@NonNull RustBuffer.ByValue value) {
        return (String) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public String liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return (String) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable String str) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, str);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable String str) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, str);
    }

    @Override
    @Nullable
    public String read(@NonNull ByteBuffer buf) {
        // The flag byte is always consumed first, and any nonzero flag means a string follows.
        return buf.get() == 0 ? null : StringFfiConverter.INSTANCE.read(buf);
    }

    public void write(@Nullable String str, @NonNull ByteBuffer buf) {
        if (str == null) {
            // Null writes only the 0 flag, which matches the one-byte size computed above.
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        StringFfiConverter.INSTANCE.write(str, buf);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        // A null argument passes through the cast and is encoded as absent.
        return lowerIntoRustBuffer((String) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((String) obj, byteBuffer);
    }
}
