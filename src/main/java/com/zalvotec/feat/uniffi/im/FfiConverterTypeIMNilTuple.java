/*
 * Converts ImNilTuple, a wrapper around a single int code, by passing that code to the int
 * converter. `allocationSize_I7RO_PI`, `read` and `write` each touch only the code, so the wire
 * form is the same as a bare int. The lift and lower methods use the RustBuffer interface defaults
 * and cast the result back to ImNilTuple.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeIMNilTuple implements FfiConverterRustBuffer<ImNilTuple> {
    @NonNull
    public static final FfiConverterTypeIMNilTuple INSTANCE = new FfiConverterTypeIMNilTuple();

    private FfiConverterTypeIMNilTuple() {
    }

    @Override
    @NonNull
    public ImNilTuple lift(@NonNull RustBuffer.ByValue value) {
        // The default returns the generic type, so the cast restores ImNilTuple.
        return (ImNilTuple) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ImNilTuple liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return (ImNilTuple) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ImNilTuple value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ImNilTuple value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ImNilTuple value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is that of the single int code, because nothing else is written.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode());
    }

    @Override
    @NonNull
    public ImNilTuple read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // One int is read and wrapped, matching the one int that `write` emits.
        return new ImNilTuple(FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull ImNilTuple value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Only the code is written; any other state of the value is not carried.
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
    }
}
