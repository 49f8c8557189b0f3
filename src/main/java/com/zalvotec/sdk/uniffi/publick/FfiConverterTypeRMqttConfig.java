/*
 * Encodes an RMqttConfig record inside a RustBuffer, mixing length-prefixed strings from
 * FfiConverterString with fixed 4-byte ints from FfiConverterInt;
 * FfiConverterOptionalTypeRMqttConfig wraps it for nullable values. Sizing, reading and writing
 * must keep the same field order.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.nio.ByteBuffer;

/**
 * Fields in the record's order: host, port, topic, keepAlive, bizType.
 */
public final class FfiConverterTypeRMqttConfig implements FfiConverterRustBuffer<RMqttConfig> {
    public static final FfiConverterTypeRMqttConfig INSTANCE = new FfiConverterTypeRMqttConfig();

    private FfiConverterTypeRMqttConfig() {
    }

    @Override
    public long allocationSize_I7RO_PI(RMqttConfig value) {
        // Only the two strings vary in size: host "h" and topic "t" give 7 + 4 + 7 + 4 + 4 = 26
        // bytes.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getHost()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getPort()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTopic()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getKeepAlive()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getBizType());
    }

    @Override
    public RMqttConfig read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the reads follow the wire order and must line
        // up with the constructor's parameters.
        return new RMqttConfig(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(RMqttConfig value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getHost(), buf);
        FfiConverterInt.INSTANCE.write(value.getPort(), buf);
        FfiConverterString.INSTANCE.write(value.getTopic(), buf);
        FfiConverterInt.INSTANCE.write(value.getKeepAlive(), buf);
        FfiConverterInt.INSTANCE.write(value.getBizType(), buf);
    }
}
