/*
 * Encodes a CancelBindAssistantConfDataFFi as three optional strings in a fixed order: jump URL,
 * icon, then text. Each is handled by FfiConverterOptionalString. write and read must walk the
 * fields in that same order. allocationSize_I7RO_PI sums the sizes of exactly those three fields.
 * The lift and lower entry points hand this instance to the interface's default implementations,
 * which call back into these three methods.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeCancelBindAssistantConfDataFFi implements FfiConverterRustBuffer<CancelBindAssistantConfDataFFi> {
    @NonNull
    public static final FfiConverterTypeCancelBindAssistantConfDataFFi INSTANCE;

    @Override
    @NonNull
    public CancelBindAssistantConfDataFFi lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public CancelBindAssistantConfDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull CancelBindAssistantConfDataFFi cancelBindAssistantConfDataFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, cancelBindAssistantConfDataFFi);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull CancelBindAssistantConfDataFFi cancelBindAssistantConfDataFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, cancelBindAssistantConfDataFFi);
    }

    /**
     * The total is the sum of the three optional-string sizes. A field added to write must also be
     * added here, or the reserved space falls short.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull CancelBindAssistantConfDataFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return ffiConverterOptionalString.allocationSize_I7RO_PI(value.getJumpUrl()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIcon()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getText());
    }

    @Override
    @NonNull
    public CancelBindAssistantConfDataFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the three reads fill the
        // parameters in buffer order. Reordering the write calls without reordering these would
        // place one string into another's field.
        return new CancelBindAssistantConfDataFFi(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull CancelBindAssistantConfDataFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // This order defines the byte layout that read depends on: jump URL first, text last.
        ffiConverterOptionalString.write(value.getJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getIcon(), buf);
        ffiConverterOptionalString.write(value.getText(), buf);
    }

    private FfiConverterTypeCancelBindAssistantConfDataFFi() {
    }

    static {
        INSTANCE = new FfiConverterTypeCancelBindAssistantConfDataFFi();
    }
}
