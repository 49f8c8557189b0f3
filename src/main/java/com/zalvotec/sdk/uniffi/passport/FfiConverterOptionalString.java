/*
 * Handles a nullable String across the RustBuffer bridge by prefixing a presence byte to the
 * encoding FfiConverterString uses for the text. read, write and allocationSize_I7RO_PI all branch
 * on null the same way. The byte count from allocationSize_I7RO_PI lets a buffer be sized before
 * write fills it.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    @NonNull
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable String value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable String value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public String lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public String liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public String read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // One byte is consumed for the tag. A 0 returns null without touching any text bytes, and
        // any other value hands the buffer, now positioned past the tag, to FfiConverterString.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable String value) {
        if (value == null) {
            return 1L;
        }
        // Example: if FfiConverterString reports 9 bytes for a string, this returns 10.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable String value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // An empty string is not null, so it writes tag 1 followed by FfiConverterString's
        // encoding of the empty text.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterString.INSTANCE.write(value, buf);
        }
    }
}
