/*
 * Passes Java ints across the FFI unchanged, or as four bytes inside buffers prepared by
 * FfiConverter's helpers, which set big-endian order.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.nio.ByteBuffer;

/**
 * Ints travel as 4 bytes; lift and lower pass the value through.
 */
public final class FfiConverterInt implements FfiConverter<Integer, Integer> {
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();

    private FfiConverterInt() {
    }

    @Override
    public long allocationSize_I7RO_PI(Integer value) {
        return 4L;
    }

    @Override
    public Integer lift(Integer value) {
        return value;
    }

    @Override
    public Integer lower(Integer value) {
        return value;
    }

    @Override
    public Integer read(ByteBuffer buf) {
        // Advances the buffer by four bytes; with fewer left it throws BufferUnderflowException.
        return buf.getInt();
    }

    @Override
    public void write(Integer value, ByteBuffer buf) {
        buf.putInt(value);
    }
}
