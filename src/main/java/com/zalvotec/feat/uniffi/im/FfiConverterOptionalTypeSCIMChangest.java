/*
 * Carries nullable ScimChangest values by putting a marker byte before the payload and handing the
 * payload to FfiConverterTypeSCIMChangest, so the record layout is defined only there.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalTypeSCIMChangest implements FfiConverterRustBuffer<ScimChangest> {
    public static final FfiConverterOptionalTypeSCIMChangest INSTANCE = new FfiConverterOptionalTypeSCIMChangest();

    private FfiConverterOptionalTypeSCIMChangest() {
    }

    @Override
    public long allocationSize_I7RO_PI(ScimChangest value) {
        if (value == null) {
            return 1L;
        }
        // One marker byte plus the record size reported by FfiConverterTypeSCIMChangest.
        return 1L + FfiConverterTypeSCIMChangest.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public ScimChangest read(ByteBuffer buf) {
        // Only a zero marker means absent; any other byte leads on to reading a record.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeSCIMChangest.INSTANCE.read(buf);
    }

    @Override
    public void write(ScimChangest value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeSCIMChangest.INSTANCE.write(value, buf);
        }
    }
}
