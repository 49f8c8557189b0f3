/*
 * Encodes a nullable BridgePayload record by wrapping FfiConverterTypeBridgePayload with a
 * presence flag.
 */
package com.zalvotec.sdk.uniffi.polaris;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the payload record only when present.
 */
public final class FfiConverterOptionalTypeBridgePayload implements FfiConverterRustBuffer<BridgePayload> {
    public static final FfiConverterOptionalTypeBridgePayload INSTANCE = new FfiConverterOptionalTypeBridgePayload();

    private FfiConverterOptionalTypeBridgePayload() {
    }

    @Override
    public long allocationSize_I7RO_PI(BridgePayload value) {
        if (value == null) {
            return 1L;
        }
        // For example, a present record with a 10-byte payload takes 1 + (1 + 4 + 10) = 16 bytes,
        // and a present record with a null payload takes 1 + 1 = 2.
        return 1L + FfiConverterTypeBridgePayload.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public BridgePayload read(ByteBuffer buf) {
        // An absent record is a single 0 byte, while a present record whose payload is null is 1
        // followed by 0.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeBridgePayload.INSTANCE.read(buf);
    }

    @Override
    public void write(BridgePayload value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeBridgePayload.INSTANCE.write(value, buf);
        }
    }
}
