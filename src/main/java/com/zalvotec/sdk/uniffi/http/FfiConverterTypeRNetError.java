/*
 * Serialises an RNetException inside a buffer by tagging it and passing its string, map and
 * boolean fields to their converters. allocationSize and write reject any subtype other than
 * NetCustomeException with NoWhenBranchMatchedException, and read rejects any tag other than 1.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

/**
 * A 4-byte variant index (1-based; NetCustomeException is the only one), then its fields: code,
 * errorMsg, userInfo, isHttpCode.
 */
public final class FfiConverterTypeRNetError implements FfiConverterRustBuffer<RNetException> {
    public static final FfiConverterTypeRNetError INSTANCE = new FfiConverterTypeRNetError();

    private FfiConverterTypeRNetError() {
    }

    @Override
    public long allocationSize_I7RO_PI(RNetException value) {
        if (!(value instanceof RNetException.NetCustomeException)) {
            throw new NoWhenBranchMatchedException();
        }
        RNetException.NetCustomeException e = (RNetException.NetCustomeException) value;
        // Adds tag, code, the string bound, the map size and the boolean byte; with message "abc"
        // and an empty map that is 4 + 4 + 13 + 4 + 1 = 26, though write uses only 20.
        return 4L + 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(e.getErrorMsg()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(e.getUserInfo()) + 1L;
    }

    @Override
    public RNetException read(ByteBuffer buf) {
        if (buf.getInt() == 1) {
            // Java evaluates arguments left to right, so the fields are read in the same order
            // write puts them.
            return new RNetException.NetCustomeException(buf.getInt(), FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(RNetException value, ByteBuffer buf) {
        if (!(value instanceof RNetException.NetCustomeException)) {
            throw new NoWhenBranchMatchedException();
        }
        RNetException.NetCustomeException e = (RNetException.NetCustomeException) value;
        buf.putInt(1);
        buf.putInt(e.getCode());
        FfiConverterString.INSTANCE.write(e.getErrorMsg(), buf);
        FfiConverterMapStringString.INSTANCE.write(e.getUserInfo(), buf);
        FfiConverterBoolean.INSTANCE.write(e.isHttpCode(), buf);
    }
}
