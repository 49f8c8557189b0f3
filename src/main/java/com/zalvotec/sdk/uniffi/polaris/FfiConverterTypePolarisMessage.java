/*
 * Encodes a PolarisMessage record, the message passed to the bridge callbacks, into a RustBuffer
 * and back.
 */
package com.zalvotec.sdk.uniffi.polaris;

import java.nio.ByteBuffer;

/**
 * Fields in the record's order: the 4-byte message type, then the optional payload.
 */
public final class FfiConverterTypePolarisMessage implements FfiConverterRustBuffer<PolarisMessage> {
    public static final FfiConverterTypePolarisMessage INSTANCE = new FfiConverterTypePolarisMessage();

    private FfiConverterTypePolarisMessage() {
    }

    @Override
    public long allocationSize_I7RO_PI(PolarisMessage value) {
        // For example, a 5-byte payload gives 4 + 1 + 4 + 5 = 14 bytes, and no payload gives 4 + 1
        // = 5.
        return 4L + FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPayload());
    }

    @Override
    public PolarisMessage read(ByteBuffer buf) {
        // Left-to-right argument evaluation reads the type before the payload, matching write.
        return new PolarisMessage(buf.getInt(), FfiConverterOptionalByteArray.INSTANCE.read(buf));
    }

    @Override
    public void write(PolarisMessage value, ByteBuffer buf) {
        buf.putInt(value.getMessageType());
        FfiConverterOptionalByteArray.INSTANCE.write(value.getPayload(), buf);
    }
}
