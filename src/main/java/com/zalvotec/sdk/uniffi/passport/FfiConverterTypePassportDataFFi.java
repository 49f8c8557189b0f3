/*
 * Converts PassportDataFFi to and from the native byte layout: an optional ticket string, a long
 * expiry time, an int new-user value and an optional nested error-info record. The long and int go
 * through the plain converters, not optional ones, so they have no null case. write, read and
 * allocationSize_I7RO_PI all go through the fields in this one order. The error info is wrapped by
 * an optional converter around the error-info converter, so its bytes embed that record's own
 * layout.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypePassportDataFFi implements FfiConverterRustBuffer<PassportDataFFi> {
    @NonNull
    public static final FfiConverterTypePassportDataFFi INSTANCE = new FfiConverterTypePassportDataFFi();

    private FfiConverterTypePassportDataFFi() {
    }

    @Override
    @NonNull
    public PassportDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportDataFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var sizeForTicket = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTicket());
        // The primitive fields are sized with the _2 overload, which takes the raw value, while
        // optional and nested fields use the object overload.
        var sizeForExpiredTime = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getExpiredTime());
        var sizeForNewUser = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getNewUser());
        var sizeForErrorInfo = FfiConverterOptionalTypePassportErrInfoFFi.INSTANCE.allocationSize_I7RO_PI(value.getErrorInfo());
        return sizeForTicket + sizeForExpiredTime + sizeForNewUser + sizeForErrorInfo;
    }

    @Override
    @NonNull
    public PassportDataFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so the ticket is consumed first and the nested
        // error info last, matching write; reordering them would misread every later field.
        return new PassportDataFFi(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalTypePassportErrInfoFFi.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull PassportDataFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getTicket(), buf);
        FfiConverterLong.INSTANCE.write(value.getExpiredTime(), buf);
        FfiConverterInt.INSTANCE.write(value.getNewUser(), buf);
        // Written last, so a reader reaches the nested error info only after the ticket, expiry
        // and new-user fields.
        FfiConverterOptionalTypePassportErrInfoFFi.INSTANCE.write(value.getErrorInfo(), buf);
    }
}
