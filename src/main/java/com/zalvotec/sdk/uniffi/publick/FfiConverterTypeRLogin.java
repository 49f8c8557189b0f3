/*
 * Encodes an RLogin record inside a RustBuffer as fixed-width ints through FfiConverterInt, so
 * every record takes the same number of bytes. allocationSize, read and write must follow the
 * native record's field order; reordering any one of them shifts every later field.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.nio.ByteBuffer;

/**
 * Seven ints in the record's field order: bindInterval, bindFrequency, bind, fl, bindS, fb, nl.
 */
public final class FfiConverterTypeRLogin implements FfiConverterRustBuffer<RLogin> {
    public static final FfiConverterTypeRLogin INSTANCE = new FfiConverterTypeRLogin();

    private FfiConverterTypeRLogin() {
    }

    @Override
    public long allocationSize_I7RO_PI(RLogin value) {
        // Each int adds 4, so the size is always 28 bytes whatever the values.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getBindInterval()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getBindFrequency()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getBind()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getFl()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getBindS()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getFb()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getNl());
    }

    @Override
    public RLogin read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read takes the next field in
        // buffer order, and that order must match RLogin's constructor parameters.
        return new RLogin(
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(RLogin value, ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getBindInterval(), buf);
        FfiConverterInt.INSTANCE.write(value.getBindFrequency(), buf);
        FfiConverterInt.INSTANCE.write(value.getBind(), buf);
        FfiConverterInt.INSTANCE.write(value.getFl(), buf);
        FfiConverterInt.INSTANCE.write(value.getBindS(), buf);
        FfiConverterInt.INSTANCE.write(value.getFb(), buf);
        FfiConverterInt.INSTANCE.write(value.getNl(), buf);
    }
}
