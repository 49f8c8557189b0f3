/*
 * Maps an optional List<PassportDataFFi> to and from bytes: one tag byte (0 for null, 1 for
 * present) and, after a 1, whatever FfiConverterSequenceTypePassportDataFFi writes for the list.
 * Sizing, writing and reading each branch on null in the same way, so the three must change
 * together. Callers reach it through the single INSTANCE, and the class keeps no state.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypePassportDataFFi implements FfiConverterRustBuffer<List<PassportDataFFi>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypePassportDataFFi INSTANCE = new FfiConverterOptionalSequenceTypePassportDataFFi();

    private FfiConverterOptionalSequenceTypePassportDataFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<PassportDataFFi> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<PassportDataFFi> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportDataFFi> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportDataFFi> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public List<PassportDataFFi> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag advances the buffer by one byte before the sequence converter starts, so
        // the list is decoded from the byte after the tag.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypePassportDataFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable List<PassportDataFFi> value) {
        if (value == null) {
            return 1L;
        }
        // The + 1 covers the tag: with an inner size of 12 the result is 13.
        return FfiConverterSequenceTypePassportDataFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable List<PassportDataFFi> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // buf needs at least allocationSize_I7RO_PI(value) bytes remaining, or put throws
        // BufferOverflowException, possibly after the tag is already written.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypePassportDataFFi.INSTANCE.write(value, buf);
        }
    }
}
