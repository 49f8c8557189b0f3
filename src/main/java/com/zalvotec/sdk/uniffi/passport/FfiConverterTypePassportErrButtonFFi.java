/*
 * Converts PassportErrButtonFFi, a button name and a jump URL, both optional strings, to and from
 * the native byte layout. Both fields use the same optional-string converter, so the bytes carry
 * no field names and only their order tells the two apart. write, read and allocationSize_I7RO_PI
 * share that order. These records are nested inside the error-info record's optional button list.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypePassportErrButtonFFi implements FfiConverterRustBuffer<PassportErrButtonFFi> {
    @NonNull
    public static final FfiConverterTypePassportErrButtonFFi INSTANCE = new FfiConverterTypePassportErrButtonFFi();

    private FfiConverterTypePassportErrButtonFFi() {
    }

    @Override
    @NonNull
    public PassportErrButtonFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportErrButtonFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportErrButtonFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportErrButtonFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportErrButtonFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var sizeForButtonName = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
        var sizeForJumpUrl = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getJumpUrl());
        // The record's size is just the two string sizes added together; there is no header of its
        // own.
        return sizeForButtonName + sizeForJumpUrl;
    }

    @Override
    @NonNull
    public PassportErrButtonFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Both reads use one converter, so swapping the arguments would silently swap name and URL
        // instead of failing. Left-to-right evaluation reads the name first.
        return new PassportErrButtonFFi(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull PassportErrButtonFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getButtonName(), buf);
        // The URL must come second, as read and allocationSize_I7RO_PI expect.
        FfiConverterOptionalString.INSTANCE.write(value.getJumpUrl(), buf);
    }
}
