/*
 * Encodes a nullable string map inside a buffer, with null as the absent case and the present case
 * handed to FfiConverterMapStringString.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.nio.ByteBuffer;

import java.util.Map;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalMapStringString implements FfiConverterRustBuffer<Map<String, String>> {
    public static final FfiConverterOptionalMapStringString INSTANCE = new FfiConverterOptionalMapStringString();

    private FfiConverterOptionalMapStringString() {
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, String> value) {
        if (value == null) {
            return 1L;
        }
        // An empty map gives 1 + 4 = 5 bytes; null gives just the presence byte.
        return 1L + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public Map<String, String> read(ByteBuffer buf) {
        // Only zero is absent; any other byte leads to reading a full map.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterMapStringString.INSTANCE.read(buf);
    }

    @Override
    public void write(Map<String, String> value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterMapStringString.INSTANCE.write(value, buf);
        }
    }
}
