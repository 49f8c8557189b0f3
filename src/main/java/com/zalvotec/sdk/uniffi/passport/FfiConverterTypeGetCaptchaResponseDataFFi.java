/*
 * Encodes GetCaptchaResponseDataFFi as its single optional captcha string, using
 * FfiConverterOptionalString for sizing, reading and writing. lift and lower reach these methods
 * through the interface's default implementations.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeGetCaptchaResponseDataFFi implements FfiConverterRustBuffer<GetCaptchaResponseDataFFi> {
    @NonNull
    public static final FfiConverterTypeGetCaptchaResponseDataFFi INSTANCE;

    @Override
    @NonNull
    public GetCaptchaResponseDataFFi lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public GetCaptchaResponseDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull GetCaptchaResponseDataFFi getCaptchaResponseDataFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, getCaptchaResponseDataFFi);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull GetCaptchaResponseDataFFi getCaptchaResponseDataFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, getCaptchaResponseDataFFi);
    }

    /**
     * With only one field, the record needs exactly the optional string's size and nothing extra
     * for framing.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull GetCaptchaResponseDataFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCaptcha());
    }

    @Override
    @NonNull
    public GetCaptchaResponseDataFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads one optional string and wraps it, so the record takes no bytes beyond that
        // string's encoding.
        return new GetCaptchaResponseDataFFi(FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull GetCaptchaResponseDataFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writes only the captcha, matching the single read in read.
        FfiConverterOptionalString.INSTANCE.write(value.getCaptcha(), buf);
    }

    private FfiConverterTypeGetCaptchaResponseDataFFi() {
    }

    static {
        INSTANCE = new FfiConverterTypeGetCaptchaResponseDataFFi();
    }
}
