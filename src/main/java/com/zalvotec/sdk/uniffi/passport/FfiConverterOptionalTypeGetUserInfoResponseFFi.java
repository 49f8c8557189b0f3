/*
 * Carries an optional GetUserInfoResponseFFi through the RustBuffer byte format: one tag byte,
 * then the response as encoded by FfiConverterTypeGetUserInfoResponseFFi when the tag is nonzero.
 * Sizing, reading and writing each test for null first and defer the rest to that converter, so
 * any change to the tag must be made in all three. The lift and lower methods forward to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeGetUserInfoResponseFFi implements FfiConverterRustBuffer<GetUserInfoResponseFFi> {
    @NonNull
    public static final FfiConverterOptionalTypeGetUserInfoResponseFFi INSTANCE = new FfiConverterOptionalTypeGetUserInfoResponseFFi();

    private FfiConverterOptionalTypeGetUserInfoResponseFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public GetUserInfoResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public GetUserInfoResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable GetUserInfoResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable GetUserInfoResponseFFi getUserInfoResponseFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, getUserInfoResponseFFi);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable GetUserInfoResponseFFi value) {
        if (value == null) {
            return 1L;
        }
        // The extra 1 accounts for the presence tag written ahead of the response, so an inner
        // size of 100 yields 101.
        return FfiConverterTypeGetUserInfoResponseFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public GetUserInfoResponseFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading with no bytes left throws BufferUnderflowException. A tag other than 0, even one
        // that is not 1, leads to decoding a response.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeGetUserInfoResponseFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable GetUserInfoResponseFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
        } else {
            // buf must have allocationSize_I7RO_PI(value) bytes remaining. The tag is put before
            // the inner write, so running short there leaves the tag already written.
            buf.put((byte) 1);
            FfiConverterTypeGetUserInfoResponseFFi.INSTANCE.write(value, buf);
        }
    }
}
