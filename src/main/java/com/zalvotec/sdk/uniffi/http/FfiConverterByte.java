/*
 * Passes a single byte across the FFI unchanged, either directly or as one byte inside a shared
 * buffer; allocationSize matches the one byte that write puts.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

/**
 * Bytes travel as 1 byte; lift and lower pass the value through.
 */
public final class FfiConverterByte implements FfiConverter<Byte, Byte> {
    public static final FfiConverterByte INSTANCE = new FfiConverterByte();

    private FfiConverterByte() {
    }

    @Override
    public long allocationSize_I7RO_PI(Byte value) {
        return 1L;
    }

    @Override
    public Byte lift(Byte value) {
        return value;
    }

    @Override
    public Byte lower(Byte value) {
        return value;
    }

    @Override
    public Byte read(ByteBuffer buf) {
        // Reads one byte at the buffer's current position and advances it, throwing
        // BufferUnderflowException when no byte is left.
        return buf.get();
    }

    @Override
    public void write(Byte value, ByteBuffer buf) {
        buf.put(value);
    }
}
