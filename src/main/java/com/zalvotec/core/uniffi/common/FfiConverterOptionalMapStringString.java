/*
 * Lets a null map cross the native boundary: a flag byte comes first, and the
 * FfiConverterMapStringString encoding follows it when a map is present. The size, read and write
 * methods each handle the flag together with the map. The Object-typed overrides cast to Map
 * before delegating.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A leading byte tells whether a map follows (1) or the value is null (0). */
public final class FfiConverterOptionalMapStringString implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterOptionalMapStringString INSTANCE = new FfiConverterOptionalMapStringString();

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((Map) obj);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((Map) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable Map<String, String> value) {
        // Null costs only the flag byte. A non-null map costs the flag plus its map encoding, so
        // an empty map needs 1 + 4 = 5 bytes.
        if (value == null) {
            return 1L;
        }
        return FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value) + 1L;
    }

    @Override
    @Nullable
    public Map<String, String> lift(@NonNull RustBuffer.ByValue value) {
        return (Map) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public Map<String, String> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return (Map) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable Map<String, String> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable Map<String, String> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @Nullable
    public Map<String, String> read(@NonNull ByteBuffer buf) {
        // Only a flag of 0 means null. Any other flag value counts as present, and the map
        // decoding follows.
        return buf.get() == 0 ? null : FfiConverterMapStringString.INSTANCE.read(buf);
    }

    public void write(@Nullable Map<String, String> value, @NonNull ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // The flag must come before the map so that read can decide whether to decode one.
        buf.put((byte) 1);
        FfiConverterMapStringString.INSTANCE.write(value, buf);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((Map) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        // A null Object passes the cast and is written as the absent flag.
        write((Map) obj, byteBuffer);
    }
}
