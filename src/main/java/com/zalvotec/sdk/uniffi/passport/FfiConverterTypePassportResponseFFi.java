/*
 * Converts a passport response record between Java objects and the byte buffers used across the
 * native boundary. write emits four fields in a fixed order: an int code, an optional message, an
 * optional sequence of passport data and an optional user-info response. read consumes them in
 * that same order, and allocationSize_I7RO_PI sums their sizes. The lift and lower methods forward
 * to the FfiConverterRustBuffer defaults, passing this converter so those defaults can reach its
 * read, write and size methods. The private constructor keeps INSTANCE the only object.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypePassportResponseFFi implements FfiConverterRustBuffer<PassportResponseFFi> {
    /**
     * The converter holds no state, so one shared object serves every call.
     */
    @NonNull
    public static final FfiConverterTypePassportResponseFFi INSTANCE = new FfiConverterTypePassportResponseFFi();

    private FfiConverterTypePassportResponseFFi() {
    }

    @Override
    @NonNull
    public PassportResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportResponseFFi value) {
        // Adds up the size of each field as unsigned longs. It must
        // cover exactly the fields that write emits.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg())
                + FfiConverterOptionalSequenceTypePassportDataFFi.INSTANCE.allocationSize_I7RO_PI(value.getData())
                + FfiConverterOptionalTypeGetUserInfoResponseFFi.INSTANCE.allocationSize_I7RO_PI(value.getUserInfoResponse());
    }

    @Override
    @NonNull
    public PassportResponseFFi read(@NonNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the four reads take fields from
        // the buffer in the order write emits them; reordering them would misalign every later
        // field.
        return new PassportResponseFFi(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypePassportDataFFi.INSTANCE.read(buf), FfiConverterOptionalTypeGetUserInfoResponseFFi.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull PassportResponseFFi value, @NonNull ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalSequenceTypePassportDataFFi.INSTANCE.write(value.getData(), buf);
        FfiConverterOptionalTypeGetUserInfoResponseFFi.INSTANCE.write(value.getUserInfoResponse(), buf);
    }
}
