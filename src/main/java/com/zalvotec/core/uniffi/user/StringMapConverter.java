/*
 * Encodes a nullable Map of String to String by adding a one-byte presence tag to the format of
 * FfiConverterMapStringString. A null map is written as 0. A present map is written as 1 followed
 * by the map converter's bytes. read consumes the tag and either returns null or hands the rest to
 * the map converter. The size method adds one byte for the tag, so it agrees with write. The
 * RustBuffer-level methods delegate to FfiConverterRustBuffer.DefaultImpls with this instance, and
 * the Object overloads cast and forward.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class StringMapConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final StringMapConverter INSTANCE;

    static {
        INSTANCE = new StringMapConverter();
    }

    @Override
    @Nullable
    public Map<String, String> lift(@NotNull RustBuffer.ByValue byValue) {
        return (Map) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public Map<String, String> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (Map) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable Map<String, String> map) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, map);
    }

    @Override
    @Nullable
    public Map<String, String> read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Any nonzero tag is taken as present, and the map converter starts right after the tag.
        return FfiConverterMapStringString.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((Map) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable Map<String, String> map) {
        if (map == null) {
            return 1L;
        }
        // The map converter sizes the entries and the extra byte is the tag, so 50 bytes of
        // entries give 51.
        return FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(map) + 1;
    }

    public void write(@Nullable Map<String, String> map, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // An empty map is distinct from null: it is written with tag 1 followed by the map
        // converter's encoding of no entries.
        if (map == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterMapStringString.INSTANCE.write(map, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable Map<String, String> map) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, map);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        // The raw Map cast does not check key or value types; only a non-Map argument throws
        // ClassCastException here.
        return lower((Map) obj);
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
        write((Map) obj, byteBuffer);
    }
}
