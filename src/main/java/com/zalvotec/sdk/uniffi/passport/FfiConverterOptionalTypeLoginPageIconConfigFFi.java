/*
 * Converts an optional LoginPageIconConfigFFi for the FFI, relying on
 * FfiConverterTypeLoginPageIconConfigFFi for the record bytes and adding only the presence tag.
 * Size, read and write must keep the same tag layout, otherwise a lift would leave bytes over or
 * read past the record.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Encodes a nullable LoginPageIconConfigFFi as a one-byte tag, followed by the record only when
 * the tag is 1.
 */
public final class FfiConverterOptionalTypeLoginPageIconConfigFFi implements FfiConverterRustBuffer<LoginPageIconConfigFFi> {
    /**
     * Holds no state, so this one instance serves every caller.
     */
    @NonNull
    public static final FfiConverterOptionalTypeLoginPageIconConfigFFi INSTANCE = new FfiConverterOptionalTypeLoginPageIconConfigFFi();

    private FfiConverterOptionalTypeLoginPageIconConfigFFi() {
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public LoginPageIconConfigFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public LoginPageIconConfigFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lower(@Nullable LoginPageIconConfigFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable LoginPageIconConfigFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable LoginPageIconConfigFFi value) {
        // Null costs one byte; a record sized n by the inner converter costs n + 1, so 24 becomes
        // 25.
        if (value == null) {
            return 1L;
        }
        return FfiConverterTypeLoginPageIconConfigFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1;
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable
    public LoginPageIconConfigFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // One byte is consumed either way; 0 yields null, while any other value hands the
        // remaining bytes to the record converter.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeLoginPageIconConfigFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable LoginPageIconConfigFFi value, @NonNull ByteBuffer buf) {
        // Throws at once if buf is null, naming the parameter, before any byte is written.
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
        } else {
            // The tag has to precede the record so read can decide before touching the record
            // bytes.
            buf.put((byte) 1);
            FfiConverterTypeLoginPageIconConfigFFi.INSTANCE.write(value, buf);
        }
    }
}
