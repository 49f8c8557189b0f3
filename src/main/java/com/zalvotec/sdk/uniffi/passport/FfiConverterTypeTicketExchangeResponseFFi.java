/*
 * Converts the ticket exchange response between Java and the native buffer form as three fields:
 * an int code and two optional strings, msg then data. The lift and lower methods forward to the
 * FfiConverterRustBuffer defaults and hand over this converter so they use its read, write and
 * size methods. INSTANCE is the single shared, stateless object.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeTicketExchangeResponseFFi implements FfiConverterRustBuffer<TicketExchangeResponseFFi> {
    @NonNull
    public static final FfiConverterTypeTicketExchangeResponseFFi INSTANCE = new FfiConverterTypeTicketExchangeResponseFFi();

    private FfiConverterTypeTicketExchangeResponseFFi() {
    }

    @Override
    @NonNull
    public TicketExchangeResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public TicketExchangeResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull TicketExchangeResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull TicketExchangeResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull TicketExchangeResponseFFi value) {
        // Both strings go through the same optional-string converter, so their sizes are added
        // separately. A change to either field's type must be mirrored here, in read and in write.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public TicketExchangeResponseFFi read(@NonNull ByteBuffer buf) {
        // msg and data share a type, so only position tells them apart: the first optional string
        // read is msg and the second is data.
        return new TicketExchangeResponseFFi(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull TicketExchangeResponseFFi value, @NonNull ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getData(), buf);
    }
}
