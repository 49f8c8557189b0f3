/*
 * Converts the verify-ticket response data, a record holding a single int result, to and from the
 * native buffer form. Size, read and write each make one call on FfiConverterInt, so the encoding
 * is exactly that of one int. lift and lower forward to the FfiConverterRustBuffer defaults with
 * this converter.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeVerifyTicketResponseDataFFi implements FfiConverterRustBuffer<VerifyTicketResponseDataFFi> {
    @NonNull
    public static final FfiConverterTypeVerifyTicketResponseDataFFi INSTANCE = new FfiConverterTypeVerifyTicketResponseDataFFi();

    private FfiConverterTypeVerifyTicketResponseDataFFi() {
    }

    @Override
    @NonNull
    public VerifyTicketResponseDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VerifyTicketResponseDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VerifyTicketResponseDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VerifyTicketResponseDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull VerifyTicketResponseDataFFi value) {
        // The size is whatever the int converter reports for result; the record adds nothing of
        // its own.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getResult());
    }

    @Override
    @NonNull
    public VerifyTicketResponseDataFFi read(@NonNull ByteBuffer buf) {
        // The one int that is read becomes result. The response converter reaches this type
        // through its optional wrapper.
        return new VerifyTicketResponseDataFFi(FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull VerifyTicketResponseDataFFi value, @NonNull ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getResult(), buf);
    }
}
