/*
 * Encodes a RecommendedFriendRoomResp as a response envelope: an Int code, a required String msg,
 * then data as an optional list of RecommendedFriendRoom entries. The list is handled entirely by
 * FfiConverterOptionalSequenceTypeRecommendedFriendRoom. This class fixes only the order of the
 * three top-level fields, and read, write and allocationSize_I7RO_PI all follow that order.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The private constructor keeps INSTANCE as the only instance, and no other state exists to share.
 */
public final class FfiConverterTypeRecommendedFriendRoomResp implements FfiConverterRustBuffer<RecommendedFriendRoomResp> {
    @NonNull
    public static final FfiConverterTypeRecommendedFriendRoomResp INSTANCE = new FfiConverterTypeRecommendedFriendRoomResp();

    private FfiConverterTypeRecommendedFriendRoomResp() {
    }

    @Override
    @NonNull
    public RecommendedFriendRoomResp lift(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull
    public RecommendedFriendRoomResp liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RecommendedFriendRoomResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RecommendedFriendRoomResp value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RecommendedFriendRoomResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // code and msg are always counted; only the data term differs between a null list, an
        // empty list and a list of rooms, and that difference is computed by the sequence
        // converter.
        long sum = 
                FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg());
        return sum + FfiConverterOptionalSequenceTypeRecommendedFriendRoom.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NonNull
    public RecommendedFriendRoomResp read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so code, msg and data are consumed in write's
        // order; data comes last, so its variable-length bytes end this value's encoding.
        return new RecommendedFriendRoomResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeRecommendedFriendRoom.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull RecommendedFriendRoomResp value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        // data is written last; any field added after it must also be read after the list in read.
        FfiConverterOptionalSequenceTypeRecommendedFriendRoom.INSTANCE.write(value.getData(), buf);
    }

}
