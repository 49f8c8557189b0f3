package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * RedDot is two Int fields, red then count, with no optional parts. If Int has a fixed width,
 * every value takes the same number of bytes.
 */
public final class FfiConverterTypeRedDot implements FfiConverterRustBuffer<RedDot> {
    @NonNull2
    public static final FfiConverterTypeRedDot INSTANCE = new FfiConverterTypeRedDot();

    private FfiConverterTypeRedDot() {
    }

    @Override
    @NonNull2
    public RedDot lift(@NonNull2 RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull2
    public RedDot liftFromRustBuffer(@NonNull2 RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 RedDot value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 RedDot value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 RedDot value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: with a 4-byte Int the size is 4 + 4 = 8, whatever red and count hold.
        long sum = Strings.sum(
                FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getRed()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCount()));
        return sum;
    }

    @Override
    @NonNull2
    public RedDot read(@NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The first read fills red and the second fills count. Both are Int, so reversing the
        // write order would swap them without any error.
        return new RedDot(FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull2 RedDot value, @NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getRed(), buf);
        FfiConverterInt.INSTANCE.write(value.getCount(), buf);
    }

}
