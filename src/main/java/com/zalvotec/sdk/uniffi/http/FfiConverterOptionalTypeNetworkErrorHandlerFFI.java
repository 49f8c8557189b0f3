/*
 * Encodes a nullable NetworkErrorHandlerFfi inside a buffer: null becomes a lone zero byte, and a
 * present handler is written by FfiConverterTypeNetworkErrorHandlerFFI, so it goes through that
 * converter's handle map.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the callback handle only when present.
 */
public final class FfiConverterOptionalTypeNetworkErrorHandlerFFI implements FfiConverterRustBuffer<NetworkErrorHandlerFfi> {
    public static final FfiConverterOptionalTypeNetworkErrorHandlerFFI INSTANCE = new FfiConverterOptionalTypeNetworkErrorHandlerFFI();

    private FfiConverterOptionalTypeNetworkErrorHandlerFFI() {
    }

    @Override
    public long allocationSize_I7RO_PI(NetworkErrorHandlerFfi value) {
        if (value == null) {
            return 1L;
        }
        // The present case takes 1 + 8 = 9 bytes, since the inner converter reports a fixed 8-byte
        // handle.
        return 1L + FfiConverterTypeNetworkErrorHandlerFFI.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public NetworkErrorHandlerFfi read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeNetworkErrorHandlerFFI.INSTANCE.read(buf);
    }

    @Override
    public void write(NetworkErrorHandlerFfi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            // Writing a present handler calls the inner write, which lowers the handler into the
            // handle map as a side effect.
            buf.put((byte) 1);
            FfiConverterTypeNetworkErrorHandlerFFI.INSTANCE.write(value, buf);
        }
    }
}
