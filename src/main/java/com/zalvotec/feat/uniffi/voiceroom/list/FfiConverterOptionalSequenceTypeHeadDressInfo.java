/*
 * Sizes, reads and writes a nullable list of HeadDressInfo records as one flag byte followed, when
 * present, by the count and records. FfiConverterSequenceTypeHeadDressInfo handles the count, and
 * HeadDressInfoFfiConverter from the common package handles each record.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import com.zalvotec.core.uniffi.common.HeadDressInfo;
import java.util.List;
import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalSequenceTypeHeadDressInfo implements FfiConverterRustBuffer<List<HeadDressInfo>> {
    public static final FfiConverterOptionalSequenceTypeHeadDressInfo INSTANCE = new FfiConverterOptionalSequenceTypeHeadDressInfo();

    private FfiConverterOptionalSequenceTypeHeadDressInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<HeadDressInfo> value) {
        if (value == null) {
            return 1L;
        }
        return 1L + FfiConverterSequenceTypeHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public List<HeadDressInfo> read(ByteBuffer buf) {
        // For null only the flag is consumed, so the buffer position ends right after it and the
        // next field is read from there.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeHeadDressInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(List<HeadDressInfo> value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeHeadDressInfo.INSTANCE.write(value, buf);
        }
    }
}
