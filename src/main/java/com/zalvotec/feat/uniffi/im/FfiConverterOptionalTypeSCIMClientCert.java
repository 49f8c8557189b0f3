/*
 * Carries nullable ScimClientCert values by putting a marker byte before the payload and handing
 * the payload to FfiConverterTypeSCIMClientCert, so the record layout is defined only there.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalTypeSCIMClientCert implements FfiConverterRustBuffer<ScimClientCert> {
    public static final FfiConverterOptionalTypeSCIMClientCert INSTANCE = new FfiConverterOptionalTypeSCIMClientCert();

    private FfiConverterOptionalTypeSCIMClientCert() {
    }

    @Override
    public long allocationSize_I7RO_PI(ScimClientCert value) {
        if (value == null) {
            return 1L;
        }
        // One marker byte plus the record size reported by FfiConverterTypeSCIMClientCert.
        return 1L + FfiConverterTypeSCIMClientCert.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public ScimClientCert read(ByteBuffer buf) {
        // Only a zero marker means absent; any other byte leads on to reading a record.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeSCIMClientCert.INSTANCE.read(buf);
    }

    @Override
    public void write(ScimClientCert value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeSCIMClientCert.INSTANCE.write(value, buf);
        }
    }
}
