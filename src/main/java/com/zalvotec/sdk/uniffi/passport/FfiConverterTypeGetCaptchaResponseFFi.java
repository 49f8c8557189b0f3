/*
 * Encodes GetCaptchaResponseFFi as an int code, an optional message string and an optional
 * GetCaptchaResponseDataFFi record, in that order. The record is delegated to
 * FfiConverterOptionalTypeGetCaptchaResponseDataFFi. write fixes the layout, read consumes it in
 * the same order, and allocationSize_I7RO_PI totals the same three parts. Buffer-level lift and
 * lower go through the interface's default implementations with this instance.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeGetCaptchaResponseFFi implements FfiConverterRustBuffer<GetCaptchaResponseFFi> {
    @NonNull
    public static final FfiConverterTypeGetCaptchaResponseFFi INSTANCE;

    @Override
    @NonNull
    public GetCaptchaResponseFFi lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public GetCaptchaResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull GetCaptchaResponseFFi getCaptchaResponseFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, getCaptchaResponseFFi);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull GetCaptchaResponseFFi getCaptchaResponseFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, getCaptchaResponseFFi);
    }

    /**
     * Adds the code, message and data sizes. Omitting any of them here while write still emits it
     * would under-reserve the buffer.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull GetCaptchaResponseFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalTypeGetCaptchaResponseDataFFi.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public GetCaptchaResponseFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Left-to-right argument evaluation makes the int read first, then the message, then the
        // data, mirroring write.
        return new GetCaptchaResponseFFi(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeGetCaptchaResponseDataFFi.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull GetCaptchaResponseFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The code goes first; read relies on this order to split the three parts.
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypeGetCaptchaResponseDataFFi.INSTANCE.write(value.getData(), buf);
    }

    private FfiConverterTypeGetCaptchaResponseFFi() {
    }

    static {
        INSTANCE = new FfiConverterTypeGetCaptchaResponseFFi();
    }
}
