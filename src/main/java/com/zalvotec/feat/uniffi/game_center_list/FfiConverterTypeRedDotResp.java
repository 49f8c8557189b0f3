/*
 * Encodes a RedDotResp as an Int code, a required String msg and an optional RedDot in data.
 * write, read and allocationSize_I7RO_PI all follow that three-field order.
 * FfiConverterOptionalTypeRedDot decides how an absent data value is encoded. The lift and lower
 * overrides delegate to the interface's default implementations with this converter.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * INSTANCE is the sole instance, since the constructor is private, and is stateless.
 */
public final class FfiConverterTypeRedDotResp implements FfiConverterRustBuffer<RedDotResp> {
    @NonNull
    public static final FfiConverterTypeRedDotResp INSTANCE = new FfiConverterTypeRedDotResp();

    private FfiConverterTypeRedDotResp() {
    }

    @Override
    @NonNull
    public RedDotResp lift(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull
    public RedDotResp liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RedDotResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RedDotResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RedDotResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // code and msg always add their terms; only data's term depends on whether a RedDot is
        // present.
        long sum = 
                FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
        return sum + FfiConverterOptionalTypeRedDot.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public RedDotResp read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so code, msg and data are read back in the order
        // write stored them.
        return new RedDotResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeRedDot.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull RedDotResp value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        // data is written last; a field added after it must also be read after it.
        FfiConverterOptionalTypeRedDot.INSTANCE.write(value.getData(), buf);
    }

}
