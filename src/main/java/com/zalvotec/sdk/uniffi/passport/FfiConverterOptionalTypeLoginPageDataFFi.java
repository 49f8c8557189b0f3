/*
 * Reads and writes a nullable LoginPageDataFFi for the RustBuffer bridge as a leading byte, 0 for
 * null and 1 otherwise. In the non-null case that byte is followed by
 * FfiConverterTypeLoginPageDataFFi's encoding of the page data. allocationSize_I7RO_PI, read and
 * write share that layout, and the lift and lower methods reach them through
 * FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeLoginPageDataFFi implements FfiConverterRustBuffer<LoginPageDataFFi> {
    @NonNull
    public static final FfiConverterOptionalTypeLoginPageDataFFi INSTANCE = new FfiConverterOptionalTypeLoginPageDataFFi();

    private FfiConverterOptionalTypeLoginPageDataFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public LoginPageDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public LoginPageDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable LoginPageDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable LoginPageDataFFi loginPageDataFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, loginPageDataFFi);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable LoginPageDataFFi value) {
        if (value == null) {
            return 1L;
        }
        // Counts the tag byte on top of the page data's own size, so an inner size of 25 returns
        // 26.
        return FfiConverterTypeLoginPageDataFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public LoginPageDataFFi read(@NonNull ByteBuffer buf) {
        // Throws immediately if buf is null, before any byte is consumed.
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is consumed in all cases, and any nonzero value, not only 1, is decoded as
        // present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeLoginPageDataFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable LoginPageDataFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
        } else {
            // Tag 1 precedes the page data so read can tell present from absent before decoding.
            buf.put((byte) 1);
            FfiConverterTypeLoginPageDataFFi.INSTANCE.write(value, buf);
        }
    }
}
