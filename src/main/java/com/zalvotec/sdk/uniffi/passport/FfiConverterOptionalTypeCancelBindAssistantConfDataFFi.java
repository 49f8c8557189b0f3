package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.Strings;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Optional CancelBindAssistantConfDataFFi: a presence byte, then the record as
 * FfiConverterTypeCancelBindAssistantConfDataFFi writes it. The converter is a stateless
 * singleton.
 */
public final class FfiConverterOptionalTypeCancelBindAssistantConfDataFFi implements FfiConverterRustBuffer<CancelBindAssistantConfDataFFi> {
    @NonNull2
    public static final FfiConverterOptionalTypeCancelBindAssistantConfDataFFi INSTANCE = new FfiConverterOptionalTypeCancelBindAssistantConfDataFFi();

    private FfiConverterOptionalTypeCancelBindAssistantConfDataFFi() {
    }

    /**
     * The lift and lower forms only delegate to the shared defaults. The byte layout is defined by
     * read, write and allocationSize_I7RO_PI below.
     */
    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable2
    public CancelBindAssistantConfDataFFi lift(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable2
    public CancelBindAssistantConfDataFFi liftFromRustBuffer(@NonNull2 RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull2
    public RustBuffer.ByValue lower(@Nullable2 CancelBindAssistantConfDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable2 CancelBindAssistantConfDataFFi cancelBindAssistantConfDataFFi) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, cancelBindAssistantConfDataFFi);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@Nullable2 CancelBindAssistantConfDataFFi value) {
        // A null value still takes one byte for its tag. A present record takes its inner size
        // plus that byte, so 30 becomes 31.
        if (value == null) {
            return 1L;
        }
        return Strings.constructorImpl(FfiConverterTypeCancelBindAssistantConfDataFFi.INSTANCE.allocationSize_I7RO_PI(value) + 1);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    @Nullable2
    public CancelBindAssistantConfDataFFi read(@NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Zero marks absence, and any other byte means a record follows directly after it.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeCancelBindAssistantConfDataFFi.INSTANCE.read(buf);
    }

    @Override // com.zalvotec.sdk.uniffi.passport.FfiConverterRustBuffer
    public void write(@Nullable2 CancelBindAssistantConfDataFFi value, @NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The order is tag first, then record. This mirrors read and the size counted above.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeCancelBindAssistantConfDataFFi.INSTANCE.write(value, buf);
        }
    }
}
