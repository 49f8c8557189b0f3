/*
 * Lets a nullable RMqttConfig travel inside a RustBuffer by putting a flag byte before the record
 * encoding from FfiConverterTypeRMqttConfig. read and write must agree on that byte, so that the
 * record's fields start right after it.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the config only when present.
 */
public final class FfiConverterOptionalTypeRMqttConfig implements FfiConverterRustBuffer<RMqttConfig> {
    public static final FfiConverterOptionalTypeRMqttConfig INSTANCE = new FfiConverterOptionalTypeRMqttConfig();

    private FfiConverterOptionalTypeRMqttConfig() {
    }

    @Override
    public long allocationSize_I7RO_PI(RMqttConfig value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterTypeRMqttConfig.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public RMqttConfig read(ByteBuffer buf) {
        // Any non-zero flag counts as present; on zero, nothing more is consumed from the buffer.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeRMqttConfig.INSTANCE.read(buf);
    }

    @Override
    public void write(RMqttConfig value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeRMqttConfig.INSTANCE.write(value, buf);
        }
    }
}
