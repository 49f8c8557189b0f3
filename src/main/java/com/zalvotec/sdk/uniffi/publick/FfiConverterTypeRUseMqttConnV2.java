/*
 * Encodes the one-field RUseMqttConnV2 record inside a RustBuffer through FfiConverterInt, so the
 * encoding is exactly the push int.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.nio.ByteBuffer;

/**
 * The single push flag.
 */
public final class FfiConverterTypeRUseMqttConnV2 implements FfiConverterRustBuffer<RUseMqttConnV2> {
    public static final FfiConverterTypeRUseMqttConnV2 INSTANCE = new FfiConverterTypeRUseMqttConnV2();

    private FfiConverterTypeRUseMqttConnV2() {
    }

    @Override
    public long allocationSize_I7RO_PI(RUseMqttConnV2 value) {
        // Always 4 bytes; a record with push 1 is written as 00 00 00 01, big-endian.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getPush());
    }

    @Override
    public RUseMqttConnV2 read(ByteBuffer buf) {
        return new RUseMqttConnV2(
                FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(RUseMqttConnV2 value, ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getPush(), buf);
    }
}
