/*
 * Encodes CancelBindAssistantConfResponseFFi as an int code, an optional message string and an
 * optional nested data record, in that order. Each part goes through its own converter:
 * FfiConverterInt, FfiConverterOptionalString and
 * FfiConverterOptionalTypeCancelBindAssistantConfDataFFi. read, write and allocationSize_I7RO_PI
 * all follow that sequence. Lifting and lowering whole RustBuffers reuse them through the
 * interface's default implementations.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeCancelBindAssistantConfResponseFFi implements FfiConverterRustBuffer<CancelBindAssistantConfResponseFFi> {
    @NonNull
    public static final FfiConverterTypeCancelBindAssistantConfResponseFFi INSTANCE;

    @Override
    @NonNull
    public CancelBindAssistantConfResponseFFi lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public CancelBindAssistantConfResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull CancelBindAssistantConfResponseFFi cancelBindAssistantConfResponseFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, cancelBindAssistantConfResponseFFi);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull CancelBindAssistantConfResponseFFi cancelBindAssistantConfResponseFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, cancelBindAssistantConfResponseFFi);
    }

    /**
     * Sums the sizes of code, message and data as each part's converter reports them. A missing
     * message or data still counts whatever its optional converter reserves.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull CancelBindAssistantConfResponseFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalTypeCancelBindAssistantConfDataFFi.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public CancelBindAssistantConfResponseFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The arguments are evaluated left to right, so code, message and data are read in the
        // order write produced them.
        return new CancelBindAssistantConfResponseFFi(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeCancelBindAssistantConfDataFFi.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull CancelBindAssistantConfResponseFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The code is written first because read takes the int before either optional value.
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypeCancelBindAssistantConfDataFFi.INSTANCE.write(value.getData(), buf);
    }

    private FfiConverterTypeCancelBindAssistantConfResponseFFi() {
    }

    static {
        INSTANCE = new FfiConverterTypeCancelBindAssistantConfResponseFFi();
    }
}
