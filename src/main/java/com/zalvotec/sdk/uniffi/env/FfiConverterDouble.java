/*
 * Passes doubles through the boundary unchanged. In a buffer, each one is 8 bytes in the buffer's
 * byte order, which is big-endian for buffers from FfiConverter's helpers.
 */
package com.zalvotec.sdk.uniffi.env;

import java.nio.ByteBuffer;

/**
 * Doubles travel as 8 bytes; lift and lower pass the value through.
 */
public final class FfiConverterDouble implements FfiConverter<Double, Double> {
    public static final FfiConverterDouble INSTANCE = new FfiConverterDouble();

    private FfiConverterDouble() {
    }

    @Override
    public long allocationSize_I7RO_PI(Double value) {
        return 8L;
    }

    @Override
    public Double lift(Double value) {
        return value;
    }

    @Override
    public Double lower(Double value) {
        return value;
    }

    @Override
    public Double read(ByteBuffer buf) {
        // This advances the position by 8; fewer than 8 remaining bytes throws
        // BufferUnderflowException.
        return buf.getDouble();
    }

    @Override
    public void write(Double value, ByteBuffer buf) {
        // value is unboxed here, so a null throws NullPointerException.
        buf.putDouble(value);
    }
}
