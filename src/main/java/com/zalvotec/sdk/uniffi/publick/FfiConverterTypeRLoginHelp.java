/*
 * Encodes an RLoginHelp record inside a RustBuffer, delegating the flag to FfiConverterInt and the
 * url to FfiConverterString.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.nio.ByteBuffer;

/**
 * The show flag, then the url.
 */
public final class FfiConverterTypeRLoginHelp implements FfiConverterRustBuffer<RLoginHelp> {
    public static final FfiConverterTypeRLoginHelp INSTANCE = new FfiConverterTypeRLoginHelp();

    private FfiConverterTypeRLoginHelp() {
    }

    @Override
    public long allocationSize_I7RO_PI(RLoginHelp value) {
        // The flag takes 4 bytes plus the url's upper bound, so a 10-char url gives 4 + 34 = 38.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getShow()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUrl());
    }

    @Override
    public RLoginHelp read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the int is read before the string.
        return new RLoginHelp(
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(RLoginHelp value, ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getShow(), buf);
        FfiConverterString.INSTANCE.write(value.getUrl(), buf);
    }
}
