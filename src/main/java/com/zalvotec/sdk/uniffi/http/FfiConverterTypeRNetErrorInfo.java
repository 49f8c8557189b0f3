/*
 * Serialises an RNetErrorInfo inside a buffer by writing its code directly and handing the message
 * and map to their converters; read, write and allocationSize keep the same field order.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

/**
 * Fields in the record's order: the 4-byte code, the message, then the user info map.
 */
public final class FfiConverterTypeRNetErrorInfo implements FfiConverterRustBuffer<RNetErrorInfo> {
    public static final FfiConverterTypeRNetErrorInfo INSTANCE = new FfiConverterTypeRNetErrorInfo();

    private FfiConverterTypeRNetErrorInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(RNetErrorInfo value) {
        // An empty message and an empty map give 4 + 4 + 4 = 12, which is also what write uses.
        return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getUserInfo());
    }

    @Override
    public RNetErrorInfo read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, which keeps this read order equal to
        // write's.
        return new RNetErrorInfo(buf.getInt(), FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf));
    }

    @Override
    public void write(RNetErrorInfo value, ByteBuffer buf) {
        buf.putInt(value.getCode());
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getUserInfo(), buf);
    }
}
