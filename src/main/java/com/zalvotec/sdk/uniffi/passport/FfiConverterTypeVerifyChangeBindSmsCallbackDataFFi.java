/*
 * Converts the SMS change-bind callback data, which holds one optional failInfo string, to and
 * from the native buffer form. Its whole encoding is that of the optional-string converter, since
 * size, read and write each make one call on FfiConverterOptionalString. The lift and lower
 * methods forward to the FfiConverterRustBuffer defaults with this converter. The response
 * converter in this package carries this type as its optional data field through
 * FfiConverterOptionalTypeVerifyChangeBindSmsCallbackDataFFi.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi implements FfiConverterRustBuffer<VerifyChangeBindSmsCallbackDataFFi> {
    @NonNull
    public static final FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi INSTANCE = new FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi();

    private FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi() {
    }

    @Override
    @NonNull
    public VerifyChangeBindSmsCallbackDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VerifyChangeBindSmsCallbackDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VerifyChangeBindSmsCallbackDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VerifyChangeBindSmsCallbackDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull VerifyChangeBindSmsCallbackDataFFi value) {
        // There is only one field, so the size equals the optional string's size.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFailInfo());
    }

    @Override
    @NonNull
    public VerifyChangeBindSmsCallbackDataFFi read(@NonNull ByteBuffer buf) {
        // With one field there is no read order to keep; a new field would need matching additions
        // to read, write and the size.
        return new VerifyChangeBindSmsCallbackDataFFi(FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull VerifyChangeBindSmsCallbackDataFFi value, @NonNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getFailInfo(), buf);
    }
}
