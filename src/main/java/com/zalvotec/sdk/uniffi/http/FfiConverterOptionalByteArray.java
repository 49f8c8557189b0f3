/*
 * Encodes a nullable byte array inside a buffer, with null standing for absent; allocationSize is
 * exact, e.g. 1 for null and 1 + 4 + 3 = 8 for three bytes.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by a 4-byte length and the bytes only when present.
 */
public final class FfiConverterOptionalByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterOptionalByteArray INSTANCE = new FfiConverterOptionalByteArray();

    private FfiConverterOptionalByteArray() {
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        if (value == null) {
            return 1L;
        }
        return 1L + 4L + value.length;
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // Only a zero byte means absent; any other value is treated as present and the length is
        // read next.
        if (buf.get() == 0) {
            return null;
        }
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return bytes;
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putInt(value.length);
            buf.put(value);
        }
    }
}
