/*
 * Converts the two-field simple passport response, an int code and an optional message, to and
 * from the native byte-buffer form. write emits code and then message, read takes them back in
 * that order, and allocationSize_I7RO_PI adds the two sizes. The lift and lower methods forward to
 * the FfiConverterRustBuffer defaults with this converter, and those defaults supply the buffer
 * handling.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypePassportSimpleResponseFFi implements FfiConverterRustBuffer<PassportSimpleResponseFFi> {
    @NonNull
    public static final FfiConverterTypePassportSimpleResponseFFi INSTANCE = new FfiConverterTypePassportSimpleResponseFFi();

    private FfiConverterTypePassportSimpleResponseFFi() {
    }

    @Override
    @NonNull
    public PassportSimpleResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportSimpleResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportSimpleResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportSimpleResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportSimpleResponseFFi value) {
        // The size is the int's size plus the optional message's size, and it must account for the
        // same two fields that write emits.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
    }

    @Override
    @NonNull
    public PassportSimpleResponseFFi read(@NonNull ByteBuffer buf) {
        // Arguments are evaluated left to right, so code is read before msg, matching write.
        return new PassportSimpleResponseFFi(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull PassportSimpleResponseFFi value, @NonNull ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
    }
}
