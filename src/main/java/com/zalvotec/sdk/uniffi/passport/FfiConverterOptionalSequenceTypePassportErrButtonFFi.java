/*
 * Writes and reads a nullable list of PassportErrButtonFFi in the RustBuffer byte layout: a
 * leading presence byte, then the list bytes from FfiConverterSequenceTypePassportErrButtonFFi
 * only when the list is non-null. allocationSize_I7RO_PI predicts how many bytes write emits, and
 * read undoes write. The DefaultImpls-backed lift and lower methods handle whole RustBuffer values
 * with this converter. The private constructor leaves INSTANCE as the only object.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypePassportErrButtonFFi implements FfiConverterRustBuffer<List<PassportErrButtonFFi>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypePassportErrButtonFFi INSTANCE = new FfiConverterOptionalSequenceTypePassportErrButtonFFi();

    private FfiConverterOptionalSequenceTypePassportErrButtonFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<PassportErrButtonFFi> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<PassportErrButtonFFi> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportErrButtonFFi> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportErrButtonFFi> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportErrButtonFFi> read(@NonNull ByteBuffer buf) {
        // Fails straight away when buf is null, before any byte is read.
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Any nonzero tag selects the list branch; only 0 produces null.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypePassportErrButtonFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable List<PassportErrButtonFFi> value) {
        // A null list needs only the tag byte, so the result is 1 whatever the element type.
        if (value == null) {
            return 1L;
        }
        return FfiConverterSequenceTypePassportErrButtonFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable List<PassportErrButtonFFi> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
        } else {
            // Tag 1 goes first so that read, which checks the tag before decoding, lines up with
            // the list bytes that follow.
            buf.put((byte) 1);
            FfiConverterSequenceTypePassportErrButtonFFi.INSTANCE.write(value, buf);
        }
    }
}
