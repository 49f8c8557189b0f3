package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * Response envelope for RecommentUser: an Int code, a String msg, and optional RecommentUser data.
 * Only data goes through an optional converter.
 */
public final class FfiConverterTypeRecommentUserResp implements FfiConverterRustBuffer<RecommentUserResp> {
    @NonNull2
    public static final FfiConverterTypeRecommentUserResp INSTANCE = new FfiConverterTypeRecommentUserResp();

    private FfiConverterTypeRecommentUserResp() {
    }

    @Override
    @NonNull2
    public RecommentUserResp lift(@NonNull2 RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull2
    public RecommentUserResp liftFromRustBuffer(@NonNull2 RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 RecommentUserResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 RecommentUserResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 RecommentUserResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long sum = Strings.sum(
                FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()));
        // The data term stands for the whole optional RecommentUser, including its nested users
        // list.
        return Strings.sum(sum + FfiConverterOptionalTypeRecommentUser.INSTANCE.allocationSize_I7RO_PI(value.getData()));
    }

    @Override
    @NonNull2
    public RecommentUserResp read(@NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Read order is argument order, left to right: code, msg, data, as in write.
        return new RecommentUserResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeRecommentUser.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull2 RecommentUserResp value, @NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypeRecommentUser.INSTANCE.write(value.getData(), buf);
    }

}
