/*
 * Encodes a NilTuple as its one int code, using FfiConverterInt for the size, read and write. The
 * lift and lower methods pass this converter to DefaultImpls. No tag or header is added, so the
 * encoded form is just the int.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeNilTuple implements FfiConverterRustBuffer<NilTuple> {

    @NonNull
    public static final FfiConverterTypeNilTuple INSTANCE = new FfiConverterTypeNilTuple();

    private FfiConverterTypeNilTuple() {
    }

    @Override
    @NonNull
    public NilTuple lift(@NonNull RustBuffer.ByValue byValue) {
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public NilTuple liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull NilTuple nilTuple) {
        return DefaultImpls.lower(this, nilTuple);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull NilTuple nilTuple) {
        return DefaultImpls.lowerIntoRustBuffer(this, nilTuple);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull NilTuple value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is exactly that of the int code, since the code is the only thing write emits.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode());
    }

    @Override
    @NonNull
    public NilTuple read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Consumes one int from the buffer and wraps it; no other bytes are read.
        return new NilTuple(FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull NilTuple value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Mirrors read: a single int and nothing else.
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
    }
}
