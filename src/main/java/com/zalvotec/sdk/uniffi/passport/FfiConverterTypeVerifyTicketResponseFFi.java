/*
 * Converts the verify-ticket response between Java and the native buffer form: an int code, an
 * optional message and an optional VerifyTicketResponseDataFFi, in that order. read and write walk
 * the fields in the same sequence, and allocationSize_I7RO_PI sums them. The nested data goes
 * through FfiConverterOptionalTypeVerifyTicketResponseDataFFi, so its layout follows
 * FfiConverterTypeVerifyTicketResponseDataFFi. lift and lower forward to the
 * FfiConverterRustBuffer defaults with this converter.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeVerifyTicketResponseFFi implements FfiConverterRustBuffer<VerifyTicketResponseFFi> {
    @NonNull
    public static final FfiConverterTypeVerifyTicketResponseFFi INSTANCE = new FfiConverterTypeVerifyTicketResponseFFi();

    private FfiConverterTypeVerifyTicketResponseFFi() {
    }

    @Override
    @NonNull
    public VerifyTicketResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VerifyTicketResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VerifyTicketResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VerifyTicketResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull VerifyTicketResponseFFi value) {
        // Sum of the three field sizes in write order, as unsigned longs.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalTypeVerifyTicketResponseDataFFi.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public VerifyTicketResponseFFi read(@NonNull ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so the reads follow write's order.
        // Swapping msg and data here would read one field's bytes as the other's type.
        return new VerifyTicketResponseFFi(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeVerifyTicketResponseDataFFi.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull VerifyTicketResponseFFi value, @NonNull ByteBuffer buf) {
        // The field order here defines the wire format and must match read and the size sum.
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypeVerifyTicketResponseDataFFi.INSTANCE.write(value.getData(), buf);
    }
}
