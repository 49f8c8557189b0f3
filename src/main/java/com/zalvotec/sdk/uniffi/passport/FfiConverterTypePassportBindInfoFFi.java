/*
 * Converts a PassportBindInfoFFi record to and from the byte layout shared with native code. The
 * layout is three optional strings (bind type, type name, platform id) followed by an optional
 * long bind time. write and read walk these fields in one fixed order. allocationSize_I7RO_PI sums
 * the sizes that the same field converters report, so a buffer can be sized before write fills it.
 * The private constructor leaves INSTANCE as the only instance, and the four lift and lower
 * methods only hand this converter to the interface's shared default implementation.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypePassportBindInfoFFi implements FfiConverterRustBuffer<PassportBindInfoFFi> {
    @NonNull
    public static final FfiConverterTypePassportBindInfoFFi INSTANCE = new FfiConverterTypePassportBindInfoFFi();

    private FfiConverterTypePassportBindInfoFFi() {
    }

    @Override
    @NonNull
    public PassportBindInfoFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportBindInfoFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportBindInfoFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportBindInfoFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportBindInfoFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var sizeForBindType = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBindType());
        var sizeForTypeName = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTypeName());
        var sizeForPlatformId = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPlatformId());
        var sizeForBindTime = FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getBindTime());
        // The sum must match what write emits field by field; a field added to write but not
        // counted here leaves the buffer short.
        return sizeForBindType + sizeForTypeName + sizeForPlatformId + sizeForBindTime;
    }

    @Override
    @NonNull
    public PassportBindInfoFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the reads take bind type, type
        // name and platform id in that order before the long, mirroring write.
        return new PassportBindInfoFFi(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull PassportBindInfoFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getBindType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTypeName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPlatformId(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getBindTime(), buf);
    }
}
