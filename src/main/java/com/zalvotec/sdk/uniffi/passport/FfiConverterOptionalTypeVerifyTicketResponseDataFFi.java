/*
 * Moves a nullable VerifyTicketResponseDataFFi across the FFI by writing a presence byte and, when
 * there is a value, the bytes FfiConverterTypeVerifyTicketResponseDataFFi produces. Size, read and
 * write follow one layout, and the pass-through lift and lower methods depend on them agreeing.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Encodes a nullable VerifyTicketResponseDataFFi as a one-byte tag, followed by the record only when
 * the tag is 1.
 */
public final class FfiConverterOptionalTypeVerifyTicketResponseDataFFi implements FfiConverterRustBuffer<VerifyTicketResponseDataFFi> {
    /**
     * One stateless instance serves every call.
     */
    @NonNull
    public static final FfiConverterOptionalTypeVerifyTicketResponseDataFFi INSTANCE = new FfiConverterOptionalTypeVerifyTicketResponseDataFFi();

    private FfiConverterOptionalTypeVerifyTicketResponseDataFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public VerifyTicketResponseDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public VerifyTicketResponseDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable VerifyTicketResponseDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable VerifyTicketResponseDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable VerifyTicketResponseDataFFi value) {
        // For null the size is 1; for a response the inner converter sizes at 64 it is 65, one tag
        // byte more.
        if (value == null) {
            return 1L;
        }
        return FfiConverterTypeVerifyTicketResponseDataFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public VerifyTicketResponseDataFFi read(@NonNull ByteBuffer buf) {
        // Throws right away on a null buf, naming the parameter, before any byte is consumed.
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is read first in every case, so a value starts one byte later; 0 gives null and
        // any other tag is treated as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeVerifyTicketResponseDataFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable VerifyTicketResponseDataFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Write mirrors read: 0 alone for null, otherwise 1 and then the record.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeVerifyTicketResponseDataFFi.INSTANCE.write(value, buf);
        }
    }
}
