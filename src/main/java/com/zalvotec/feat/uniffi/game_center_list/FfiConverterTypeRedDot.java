/*
 * Converts a RedDot, a pair of Int fields red and count, to and from a byte buffer. write and read
 * handle red first and count second. allocationSize_I7RO_PI is the sum of the two Int size terms.
 * lift and lower delegate to the interface's default code.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * INSTANCE is the only instance because the constructor is private; no other state is held.
 */
public final class FfiConverterTypeRedDot implements FfiConverterRustBuffer<RedDot> {
    @NonNull
    public static final FfiConverterTypeRedDot INSTANCE = new FfiConverterTypeRedDot();

    private FfiConverterTypeRedDot() {
    }

    @Override
    @NonNull
    public RedDot lift(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull
    public RedDot liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RedDot value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RedDot value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RedDot value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Both fields are non-optional Ints, so no null case enters the size.
        long sum = 
                FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getRed()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCount());
        return sum;
    }

    @Override
    @NonNull
    public RedDot read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Example: writing red=1, count=5 stores 1 then 5, and these reads pull 1 into red and 5
        // into count; since both use FfiConverterInt, swapping the reads would still compile but
        // give red=5, count=1.
        return new RedDot(FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull RedDot value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getRed(), buf);
        // count is written after red, matching the read order.
        FfiConverterInt.INSTANCE.write(value.getCount(), buf);
    }

}
