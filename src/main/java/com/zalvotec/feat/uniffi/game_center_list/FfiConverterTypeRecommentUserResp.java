/*
 * Encodes a RecommentUserResp as an Int code, a String msg and an optional RecommentUser payload,
 * in that order. write and read mirror each other, and allocationSize_I7RO_PI sums the same three
 * parts. The nested RecommentUser is handled entirely by FfiConverterOptionalTypeRecommentUser.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * INSTANCE is the only instance, since the constructor is private; it holds no other state.
 */
public final class FfiConverterTypeRecommentUserResp implements FfiConverterRustBuffer<RecommentUserResp> {
    @NonNull
    public static final FfiConverterTypeRecommentUserResp INSTANCE = new FfiConverterTypeRecommentUserResp();

    private FfiConverterTypeRecommentUserResp() {
    }

    @Override
    @NonNull
    public RecommentUserResp lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Forwards to the interface's default implementation with this converter, as do the other
        // lift and lower overrides.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull
    public RecommentUserResp liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RecommentUserResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RecommentUserResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RecommentUserResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // code and msg are always present, so their terms are always counted; only data's term
        // changes with null versus a present RecommentUser.
        long sum = 
                FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
        return sum + FfiConverterOptionalTypeRecommentUser.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public RecommentUserResp read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Left-to-right argument evaluation makes the reads consume code, msg and data in write's
        // order.
        return new RecommentUserResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeRecommentUser.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull RecommentUserResp value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        // data is written last, so its encoding ends this value in the buffer.
        FfiConverterOptionalTypeRecommentUser.INSTANCE.write(value.getData(), buf);
    }

}
