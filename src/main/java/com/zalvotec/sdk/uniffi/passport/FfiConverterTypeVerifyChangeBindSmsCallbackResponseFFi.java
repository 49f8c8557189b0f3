/*
 * Converts the SMS change-bind callback response between Java and the native buffer form. The wire
 * form is an int code, an optional message and optional nested callback data, written and read in
 * that order. The nested part goes through the optional wrapper of the callback-data type, so its
 * layout follows FfiConverterTypeVerifyChangeBindSmsCallbackDataFFi. lift and lower forward to the
 * FfiConverterRustBuffer defaults, passing this converter so those defaults can reach its read,
 * write and size methods.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeVerifyChangeBindSmsCallbackResponseFFi implements FfiConverterRustBuffer<VerifyChangeBindSmsCallbackResponseFFi> {
    @NonNull
    public static final FfiConverterTypeVerifyChangeBindSmsCallbackResponseFFi INSTANCE = new FfiConverterTypeVerifyChangeBindSmsCallbackResponseFFi();

    private FfiConverterTypeVerifyChangeBindSmsCallbackResponseFFi() {
    }

    @Override
    @NonNull
    public VerifyChangeBindSmsCallbackResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VerifyChangeBindSmsCallbackResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VerifyChangeBindSmsCallbackResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VerifyChangeBindSmsCallbackResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull VerifyChangeBindSmsCallbackResponseFFi value) {
        // This sums three sizes in write order. The nested data's size comes from the optional
        // wrapper, so it changes when the callback data's own fields change.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalTypeVerifyChangeBindSmsCallbackDataFFi.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public VerifyChangeBindSmsCallbackResponseFFi read(@NonNull ByteBuffer buf) {
        // Left-to-right argument evaluation reads code, msg and data in write order.
        return new VerifyChangeBindSmsCallbackResponseFFi(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeVerifyChangeBindSmsCallbackDataFFi.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull VerifyChangeBindSmsCallbackResponseFFi value, @NonNull ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypeVerifyChangeBindSmsCallbackDataFFi.INSTANCE.write(value.getData(), buf);
    }
}
