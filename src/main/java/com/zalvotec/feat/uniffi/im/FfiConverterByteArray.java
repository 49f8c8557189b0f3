/*
 * Serializes byte arrays as length-prefixed blocks inside a RustBuffer; lift and lower come from
 * FfiConverterRustBuffer, so only size, read and write are defined here.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

/**
 * A 4-byte length followed by the bytes.
 */
public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    private FfiConverterByteArray() {
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        // A 3-byte array needs 4 + 3 = 7 bytes.
        return 4L + value.length;
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return bytes;
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        buf.putInt(value.length);
        buf.put(value);
    }
}
