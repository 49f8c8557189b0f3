package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import unnamed.NonNull2;

/**
 * Wraps a single optional failInfo string. Its encoding is exactly the optional-string encoding,
 * with nothing before or after it.
 */
public final class FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi implements FfiConverterRustBuffer<VerifyChangeBindSmsCallbackDataFFi> {
    @NonNull2
    public static final FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi INSTANCE = new FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi();

    private FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi() {
    }

    @Override
    @NonNull2
    public VerifyChangeBindSmsCallbackDataFFi lift(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull2
    public VerifyChangeBindSmsCallbackDataFFi liftFromRustBuffer(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 VerifyChangeBindSmsCallbackDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 VerifyChangeBindSmsCallbackDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 VerifyChangeBindSmsCallbackDataFFi value) {
        // No sum is needed, since the size is that of the one field.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFailInfo());
    }

    @Override
    @NonNull2
    public VerifyChangeBindSmsCallbackDataFFi read(@NonNull2 ByteBuffer buf) {
        // Reads one optional string and nothing else. Any bytes after it in the buffer are left
        // unread here.
        return new VerifyChangeBindSmsCallbackDataFFi(FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull2 VerifyChangeBindSmsCallbackDataFFi value, @NonNull2 ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getFailInfo(), buf);
    }
}
