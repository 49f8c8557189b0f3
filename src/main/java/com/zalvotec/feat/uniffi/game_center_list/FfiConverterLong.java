/*
 * Converts longs with no transformation: lift and lower return their argument, and read and write
 * use eight bytes. Callers use the single INSTANCE because the constructor is private.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

/**
 * Longs travel as 8 bytes; lift and lower pass the value through.
 */
public final class FfiConverterLong implements FfiConverter<Long, Long> {
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();

    private FfiConverterLong() {
    }

    @Override
    public long allocationSize_I7RO_PI(Long value) {
        return 8L;
    }

    public long allocationSize_I7RO_PI_2(long value) {
        return 8L;
    }

    @Override
    public Long lift(Long value) {
        return value;
    }

    @Override
    public Long lower(Long value) {
        return value;
    }

    @Override
    public Long read(ByteBuffer buf) {
        // Reads eight bytes in the buffer's byte order and advances the position by eight.
        return buf.getLong();
    }

    @Override
    public void write(Long value, ByteBuffer buf) {
        // Writes eight bytes. A null Long throws NullPointerException on unboxing.
        buf.putLong(value);
    }
}
