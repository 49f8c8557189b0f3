/*
 * Converts PassportGetBindInfoByTicketResponseFFi, an int code, an optional message and an
 * optional data record, to and from the native byte layout. The data record nests two optional
 * lists of bind-info entries, so this converter sits at the top of a chain of three converters.
 * The chain runs from this record through the response-data converter to the bind-info converter.
 * write, read and allocationSize_I7RO_PI walk the fields in the same order, and each nested
 * converter follows its own fixed order beneath.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypePassportGetBindInfoByTicketResponseFFi implements FfiConverterRustBuffer<PassportGetBindInfoByTicketResponseFFi> {
    @NonNull
    public static final FfiConverterTypePassportGetBindInfoByTicketResponseFFi INSTANCE = new FfiConverterTypePassportGetBindInfoByTicketResponseFFi();

    private FfiConverterTypePassportGetBindInfoByTicketResponseFFi() {
    }

    @Override
    @NonNull
    public PassportGetBindInfoByTicketResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportGetBindInfoByTicketResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportGetBindInfoByTicketResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportGetBindInfoByTicketResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportGetBindInfoByTicketResponseFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var sizeForCode = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode());
        var sizeForMsg = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
        var sizeForData = FfiConverterOptionalTypePassportGetBindInfoByTicketResponseDataFFi.INSTANCE.allocationSize_I7RO_PI(value.getData());
        // For example, a response whose data holds two bound entries is sized as code plus message
        // plus optional data. The data term sizes both lists, and each entry is sized by its four
        // fields.
        return sizeForCode + sizeForMsg + sizeForData;
    }

    @Override
    @NonNull
    public PassportGetBindInfoByTicketResponseFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Left-to-right argument evaluation consumes the code, then the message, then the whole
        // nested data record, matching write.
        return new PassportGetBindInfoByTicketResponseFFi(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypePassportGetBindInfoByTicketResponseDataFFi.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull PassportGetBindInfoByTicketResponseFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        // Written last, so the variable-length nested data does not shift the offsets of the code
        // or message.
        FfiConverterOptionalTypePassportGetBindInfoByTicketResponseDataFFi.INSTANCE.write(value.getData(), buf);
    }
}
