/*
 * Encodes a nullable GetCaptchaResponseDataFFi as a presence byte plus, when set, the bytes
 * FfiConverterTypeGetCaptchaResponseDataFFi writes for it, and decodes the same layout back.
 * allocationSize_I7RO_PI tells how much room write needs, so a buffer is sized from it before
 * writing, and read expects the position to be at the tag. Its whole-buffer methods go through
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeGetCaptchaResponseDataFFi implements FfiConverterRustBuffer<GetCaptchaResponseDataFFi> {
    /**
     * This is the only instance, as the constructor is private; the class has no fields.
     */
    @NonNull
    public static final FfiConverterOptionalTypeGetCaptchaResponseDataFFi INSTANCE = new FfiConverterOptionalTypeGetCaptchaResponseDataFFi();

    private FfiConverterOptionalTypeGetCaptchaResponseDataFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public GetCaptchaResponseDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public GetCaptchaResponseDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable GetCaptchaResponseDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable GetCaptchaResponseDataFFi getCaptchaResponseDataFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, getCaptchaResponseDataFFi);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable GetCaptchaResponseDataFFi value) {
        if (value == null) {
            return 1L;
        }
        // Example: a response needing 64 bytes gives 65, and null gives 1.
        return FfiConverterTypeGetCaptchaResponseDataFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public GetCaptchaResponseDataFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // get() moves the position past the tag. A 0 tag ends the read with null, and no further
        // bytes are consumed.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeGetCaptchaResponseDataFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable GetCaptchaResponseDataFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            // A lone 0 byte stands for null, matching the size of 1 reported for null.
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeGetCaptchaResponseDataFFi.INSTANCE.write(value, buf);
        }
    }
}
