/*
 * Encodes a nullable AsyncCall callback and hands the present case to FfiConverterTypeAsyncCall,
 * so a callback travels as its 8-byte handle.
 */
package com.zalvotec.sdk.uniffi.polaris;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the callback handle only when present.
 */
public final class FfiConverterOptionalTypeAsyncCall implements FfiConverterRustBuffer<AsyncCall> {
    public static final FfiConverterOptionalTypeAsyncCall INSTANCE = new FfiConverterOptionalTypeAsyncCall();

    private FfiConverterOptionalTypeAsyncCall() {
    }

    @Override
    public long allocationSize_I7RO_PI(AsyncCall value) {
        if (value == null) {
            return 1L;
        }
        // A present callback takes 1 + 8 = 9 bytes.
        return 1L + FfiConverterTypeAsyncCall.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public AsyncCall read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        // Reading looks the handle up in that converter's handle map; it does not build a new
        // object.
        return FfiConverterTypeAsyncCall.INSTANCE.read(buf);
    }

    @Override
    public void write(AsyncCall value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            // Writing a present callback goes through that converter's lower, which inserts it
            // into the handle map.
            FfiConverterTypeAsyncCall.INSTANCE.write(value, buf);
        }
    }
}
