/*
 * Reads and writes the bridge error carried in an error buffer; BridgeException.ErrorHandler lifts
 * through this converter when a call reports an error status.
 */
package com.zalvotec.sdk.uniffi.polaris;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

/**
 * A 4-byte variant index (1-based; Failed is the only one), then the variant's fields.
 */
public final class FfiConverterTypeBridgeError implements FfiConverterRustBuffer<BridgeException> {
    public static final FfiConverterTypeBridgeError INSTANCE = new FfiConverterTypeBridgeError();

    private FfiConverterTypeBridgeError() {
    }

    @Override
    public long allocationSize_I7RO_PI(BridgeException value) {
        // Any BridgeException that is not Failed throws instead of being sized.
        if (!(value instanceof BridgeException.Failed)) {
            throw new NoWhenBranchMatchedException();
        }
        BridgeException.Failed failed = (BridgeException.Failed) value;
        // For example, Failed with msg "ab" is sized 4 + 4 + (2*3 + 4) = 18 bytes, which is an
        // upper bound because of the string estimate.
        return 4L + 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(failed.getMsg());
    }

    @Override
    public BridgeException read(ByteBuffer buf) {
        // After the index, the code and then the length-prefixed message are read, mirroring
        // write; an index other than 1 throws.
        if (buf.getInt() == 1) {
            return new BridgeException.Failed(buf.getInt(), FfiConverterString.INSTANCE.read(buf));
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(BridgeException value, ByteBuffer buf) {
        if (!(value instanceof BridgeException.Failed)) {
            throw new NoWhenBranchMatchedException();
        }
        BridgeException.Failed failed = (BridgeException.Failed) value;
        buf.putInt(1);
        buf.putInt(failed.getCode());
        FfiConverterString.INSTANCE.write(failed.getMsg(), buf);
    }
}
