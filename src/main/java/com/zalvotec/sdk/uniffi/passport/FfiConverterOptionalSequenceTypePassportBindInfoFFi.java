/*
 * Serializes a nullable list of PassportBindInfoFFi for the RustBuffer bridge as a one-byte
 * presence tag, followed, when the list is non-null, by the encoding that
 * FfiConverterSequenceTypePassportBindInfoFFi produces. write and read must agree on this
 * tag-then-payload order. allocationSize_I7RO_PI gives the byte count that write will use, so a
 * buffer can be sized first. The lift and lower methods forward to
 * FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypePassportBindInfoFFi implements FfiConverterRustBuffer<List<PassportBindInfoFFi>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypePassportBindInfoFFi INSTANCE = new FfiConverterOptionalSequenceTypePassportBindInfoFFi();

    private FfiConverterOptionalSequenceTypePassportBindInfoFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<PassportBindInfoFFi> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<PassportBindInfoFFi> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportBindInfoFFi> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportBindInfoFFi> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportBindInfoFFi> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // get() consumes one byte. A 0 means null, and any other tag is taken as present, so the
        // list follows immediately. An exhausted buffer throws BufferUnderflowException here.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypePassportBindInfoFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable List<PassportBindInfoFFi> value) {
        if (value == null) {
            return 1L;
        }
        // Example: a list whose inner encoding needs 40 bytes reports 41, and null reports just
        // the 1 tag byte.
        return FfiConverterSequenceTypePassportBindInfoFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable List<PassportBindInfoFFi> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
        } else {
            // An empty list is not null, so it gets tag 1 plus the inner encoding and stays
            // distinct from null.
            buf.put((byte) 1);
            FfiConverterSequenceTypePassportBindInfoFFi.INSTANCE.write(value, buf);
        }
    }
}
