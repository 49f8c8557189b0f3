/*
 * Serializes an ArmsConfig as three length-prefixed UTF-8 strings and, through
 * FfiConverterRustBuffer, lifts and lowers it as one RustBuffer. write and read must keep the same
 * field order; since all three fields are strings, a mismatch would silently swap values instead
 * of failing.
 */
package com.zalvotec.sdk.uniffi.arms;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

/**
 * ArmsConfig in a RustBuffer: the three strings in field order, each as a 4-byte length and UTF-8
 * bytes.
 */
public final class FfiConverterTypeArmsConfig implements FfiConverterRustBuffer<ArmsConfig> {

    @NonNull
    public static final FfiConverterTypeArmsConfig INSTANCE = new FfiConverterTypeArmsConfig();

    private FfiConverterTypeArmsConfig() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ArmsConfig value) {
        // This sums three upper bounds; for example, an endpoint of 10 chars, an empty auth and a
        // 5-char client reserve 34 + 4 + 19 = 57 bytes, while lowerIntoRustBuffer sets len from
        // the bytes actually written.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.otelEndpoint)
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.otelAuth)
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.otelClient);
    }

    @NonNull
    @Override
    public ArmsConfig read(@NonNull ByteBuffer buf) {
        // Arguments are evaluated left to right, so the first string in the buffer becomes the
        // first constructor argument.
        return new ArmsConfig(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull ArmsConfig value, @NonNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.otelEndpoint, buf);
        FfiConverterString.INSTANCE.write(value.otelAuth, buf);
        FfiConverterString.INSTANCE.write(value.otelClient, buf);
    }
}
