/*
 * Encodes a nullable Integer for a RustBuffer as a presence flag plus the value: null costs 1
 * byte, a value costs 1 plus FfiConverterInt's size, and read and write agree on the same flag.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalInt implements FfiConverterRustBuffer<Integer> {
    public static final FfiConverterOptionalInt INSTANCE = new FfiConverterOptionalInt();

    private FfiConverterOptionalInt() {
    }

    @Override
    public long allocationSize_I7RO_PI(Integer value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public Integer read(ByteBuffer buf) {
        // Any nonzero flag byte counts as present, not only 1.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterInt.INSTANCE.read(buf);
    }

    @Override
    public void write(Integer value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            // The flag must come before the value so read can decide whether any value bytes
            // follow.
            buf.put((byte) 1);
            FfiConverterInt.INSTANCE.write(value, buf);
        }
    }
}
