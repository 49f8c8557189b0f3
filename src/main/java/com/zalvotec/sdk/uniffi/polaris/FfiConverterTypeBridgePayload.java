/*
 * Reads and writes a BridgePayload record, whose whole encoding is that of its optional byte
 * array.
 */
package com.zalvotec.sdk.uniffi.polaris;

import java.nio.ByteBuffer;

/**
 * The optional payload, the record's only field.
 */
public final class FfiConverterTypeBridgePayload implements FfiConverterRustBuffer<BridgePayload> {
    public static final FfiConverterTypeBridgePayload INSTANCE = new FfiConverterTypeBridgePayload();

    private FfiConverterTypeBridgePayload() {
    }

    @Override
    public long allocationSize_I7RO_PI(BridgePayload value) {
        // For example, a 3-byte payload gives 1 + 4 + 3 = 8 bytes, and a null payload gives 1.
        return FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPayload());
    }

    @Override
    public BridgePayload read(ByteBuffer buf) {
        return new BridgePayload(FfiConverterOptionalByteArray.INSTANCE.read(buf));
    }

    @Override
    public void write(BridgePayload value, ByteBuffer buf) {
        FfiConverterOptionalByteArray.INSTANCE.write(value.getPayload(), buf);
    }
}
