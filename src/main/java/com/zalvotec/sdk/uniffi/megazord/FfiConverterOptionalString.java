/*
 * Encodes a nullable string inside a buffer, with null standing for absent and the present case
 * handed to FfiConverterString.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        if (value == null) {
            return 1L;
        }
        // Presence byte plus the string's upper bound: "abc" gives 1 + (3 * 3 + 4) = 14.
        return 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public String read(ByteBuffer buf) {
        // Any non-zero presence byte is taken as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterString.INSTANCE.write(value, buf);
        }
    }
}
