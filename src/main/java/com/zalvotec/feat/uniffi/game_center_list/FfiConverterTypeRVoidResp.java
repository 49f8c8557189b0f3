/*
 * Converts an RVoidResp to and from a byte buffer as three fields in a fixed order: an Int code, a
 * required String msg and an optional RVoid payload. write emits the fields and read consumes them
 * in that same order. allocationSize_I7RO_PI adds one size term per field. The four lift and lower
 * overrides hand the whole object to the interface's shared default code.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * INSTANCE is the only instance, since the constructor is private, and the class keeps no other
 * state, so every caller can share it.
 */
public final class FfiConverterTypeRVoidResp implements FfiConverterRustBuffer<RVoidResp> {
    @NonNull
    public static final FfiConverterTypeRVoidResp INSTANCE = new FfiConverterTypeRVoidResp();

    private FfiConverterTypeRVoidResp() {
    }

    @Override
    @NonNull
    public RVoidResp lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Forwards to FfiConverterRustBuffer's default implementation, passing this converter so
        // the shared code works on RVoidResp; the other three overrides below do the same.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull
    public RVoidResp liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RVoidResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RVoidResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RVoidResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // One term per field that write emits, in the same order; a field added to write but not
        // here would make the total too small.
        long sum = 
                FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
        return sum + FfiConverterOptionalTypeRVoid.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public RVoidResp read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the reads take code, then msg,
        // then data, matching the order write used.
        return new RVoidResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeRVoid.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull RVoidResp value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypeRVoid.INSTANCE.write(value.getData(), buf);
    }

}
