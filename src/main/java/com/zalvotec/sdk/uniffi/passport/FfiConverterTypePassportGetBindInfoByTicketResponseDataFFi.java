/*
 * Converts PassportGetBindInfoByTicketResponseDataFFi, which holds two optional lists of
 * PassportBindInfoFFi records, a bind list and a user-unbind list, to and from the native byte
 * layout. Both lists go through the same optional-sequence converter, so only their position tells
 * them apart. A null list is handled by the optional wrapper, not by the sequence converter. Each
 * entry in either list is laid out by the bind-info converter's four fields. write, read and
 * allocationSize_I7RO_PI keep the bind list first and the unbind list second.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypePassportGetBindInfoByTicketResponseDataFFi implements FfiConverterRustBuffer<PassportGetBindInfoByTicketResponseDataFFi> {
    @NonNull
    public static final FfiConverterTypePassportGetBindInfoByTicketResponseDataFFi INSTANCE = new FfiConverterTypePassportGetBindInfoByTicketResponseDataFFi();

    private FfiConverterTypePassportGetBindInfoByTicketResponseDataFFi() {
    }

    @Override
    @NonNull
    public PassportGetBindInfoByTicketResponseDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportGetBindInfoByTicketResponseDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportGetBindInfoByTicketResponseDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportGetBindInfoByTicketResponseDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportGetBindInfoByTicketResponseDataFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var sizeForBindInfoList = FfiConverterOptionalSequenceTypePassportBindInfoFFi.INSTANCE.allocationSize_I7RO_PI(value.getBindInfoList());
        var sizeForUserUnBindList = FfiConverterOptionalSequenceTypePassportBindInfoFFi.INSTANCE.allocationSize_I7RO_PI(value.getUserUnBindList());
        // Each term already includes the size of every bind-info entry in its list, so this total
        // grows with both list lengths.
        return sizeForBindInfoList + sizeForUserUnBindList;
    }

    @Override
    @NonNull
    public PassportGetBindInfoByTicketResponseDataFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Left-to-right evaluation reads the bind list before the unbind list. Swapping the
        // arguments would swap the lists without any error.
        return new PassportGetBindInfoByTicketResponseDataFFi(FfiConverterOptionalSequenceTypePassportBindInfoFFi.INSTANCE.read(buf), FfiConverterOptionalSequenceTypePassportBindInfoFFi.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull PassportGetBindInfoByTicketResponseDataFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalSequenceTypePassportBindInfoFFi.INSTANCE.write(value.getBindInfoList(), buf);
        // Must stay second so read assigns it to the unbind list.
        FfiConverterOptionalSequenceTypePassportBindInfoFFi.INSTANCE.write(value.getUserUnBindList(), buf);
    }
}
