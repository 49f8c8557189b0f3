package com.zalvotec.sdk.uniffi.env;

import java.nio.ByteBuffer;

/**
 * Booleans cross the FFI as one byte: 1 for true, 0 for false; any non-zero byte lifts to true.
 */
public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        return 1L;
    }

    @Override
    public Boolean lift(Byte value) {
        return value != 0;
    }

    @Override
    public Byte lower(Boolean value) {
        return (byte) (value ? 1 : 0);
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        return lift(buf.get());
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        buf.put(lower(value));
    }
}
