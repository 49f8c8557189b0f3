/*
 * Converts an optional CancelBindAssistantConfDataFFi record for the RustBuffer bridge using a
 * one-byte tag, 0 for absent and 1 for present, with the record's own bytes from
 * FfiConverterTypeCancelBindAssistantConfDataFFi after a 1. The whole-buffer methods lift,
 * liftFromRustBuffer, lower and lowerIntoRustBuffer forward to
 * FfiConverterRustBuffer.DefaultImpls. allocationSize_I7RO_PI, read and write carry the optional
 * logic and must keep the same tag layout.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeCancelBindAssistantConfDataFFi implements FfiConverterRustBuffer<CancelBindAssistantConfDataFFi> {
    @NonNull
    public static final FfiConverterOptionalTypeCancelBindAssistantConfDataFFi INSTANCE = new FfiConverterOptionalTypeCancelBindAssistantConfDataFFi();

    private FfiConverterOptionalTypeCancelBindAssistantConfDataFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public CancelBindAssistantConfDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public CancelBindAssistantConfDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable CancelBindAssistantConfDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable CancelBindAssistantConfDataFFi cancelBindAssistantConfDataFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, cancelBindAssistantConfDataFFi);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable CancelBindAssistantConfDataFFi value) {
        if (value == null) {
            return 1L;
        }
        // Adds one byte for the tag to the record's size, so a record of 30 bytes yields 31.
        return FfiConverterTypeCancelBindAssistantConfDataFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public CancelBindAssistantConfDataFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag byte is consumed here whatever its value, so the record decoder starts right
        // after it. Any nonzero tag counts as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeCancelBindAssistantConfDataFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable CancelBindAssistantConfDataFFi value, @NonNull ByteBuffer buf) {
        // Rejects a null buf before writing. A null value, by contrast, is valid and writes only
        // the 0 tag.
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            // Written right after tag 1 so that read, which consumes the tag first, finds the
            // record bytes next.
            FfiConverterTypeCancelBindAssistantConfDataFFi.INSTANCE.write(value, buf);
        }
    }
}
