/*
 * Wraps FfiConverterBoolean so that a null Boolean can cross the FFI inside a RustBuffer.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalBoolean implements FfiConverterRustBuffer<Boolean> {
    public static final FfiConverterOptionalBoolean INSTANCE = new FfiConverterOptionalBoolean();

    private FfiConverterOptionalBoolean() {
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        // A null value costs only the presence byte, while true or false costs 1 + 1 = 2 bytes.
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        // Only a zero presence byte means absent; any other byte counts as present, and the next
        // byte is read as the value.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterBoolean.INSTANCE.read(buf);
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterBoolean.INSTANCE.write(value, buf);
        }
    }
}
