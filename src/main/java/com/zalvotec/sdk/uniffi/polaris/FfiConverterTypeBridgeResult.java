/*
 * Encodes a BridgeResult record into a RustBuffer and decodes it back, field by field.
 */
package com.zalvotec.sdk.uniffi.polaris;

import java.nio.ByteBuffer;

/**
 * Fields in the record's order: the 4-byte code, the message text, then the optional payload.
 */
public final class FfiConverterTypeBridgeResult implements FfiConverterRustBuffer<BridgeResult> {
    public static final FfiConverterTypeBridgeResult INSTANCE = new FfiConverterTypeBridgeResult();

    private FfiConverterTypeBridgeResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(BridgeResult value) {
        // For example, code 0, msg "ok" and a 3-byte payload give 4 + (2*3 + 4) + (1 + 4 + 3) = 22
        // bytes, an upper bound because of the string estimate.
        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPayload());
    }

    @Override
    public BridgeResult read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so code, msg and payload are read in the order
        // write put them.
        return new BridgeResult(buf.getInt(), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalByteArray.INSTANCE.read(buf));
    }

    @Override
    public void write(BridgeResult value, ByteBuffer buf) {
        buf.putInt(value.getCode());
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalByteArray.INSTANCE.write(value.getPayload(), buf);
    }
}
