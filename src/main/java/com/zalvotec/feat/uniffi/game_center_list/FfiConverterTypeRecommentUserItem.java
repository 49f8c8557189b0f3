/*
 * Handles the twelve-field RecommentUserItem record. roomId, in fifth position, is the only field
 * written with the non-optional String converter. Ten other fields are optional strings, and
 * headDressList is an optional list of HeadDressInfo. write, read and allocationSize_I7RO_PI walk
 * the fields in one shared order, and read passes the decoded values straight into the constructor
 * in that order. The lift and lower overrides route through the interface's default
 * implementations.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Only this INSTANCE exists, because the constructor is private; the class holds no per-call
 * state.
 */
public final class FfiConverterTypeRecommentUserItem implements FfiConverterRustBuffer<RecommentUserItem> {
    @NonNull
    public static final FfiConverterTypeRecommentUserItem INSTANCE = new FfiConverterTypeRecommentUserItem();

    private FfiConverterTypeRecommentUserItem() {
    }

    @Override
    @NonNull
    public RecommentUserItem lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Delegates to FfiConverterRustBuffer's shared default code with this converter; lower and
        // the other two overrides do likewise.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull
    public RecommentUserItem liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RecommentUserItem value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RecommentUserItem value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RecommentUserItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The running sums sum through sum10 accumulate the twelve field sizes in write's order;
        // only roomId goes through FfiConverterString, so it must stay a non-null String here, in
        // write and in read.
        long sum = 
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUid()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUsername());
        long sum2 = 
                sum + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconImg());
        long sum3 = 
                sum2 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDistance());
        long sum4 = 
                sum3 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRoomId());
        long sum5 = 
                sum4 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoomType());
        long sum6 = 
                sum5 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoomName());
        long sum7 = 
                sum6 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIcon());
        long sum8 = 
                sum7 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
        long sum9 = 
                sum8 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPageName());
        long sum10 = 
                sum9 + FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressList());
        // followGameJumpUrl is the twelfth and final term; a new field's size belongs at the
        // position the field takes in write.
        return sum10 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFollowGameJumpUrl());
    }

    @Override
    @NonNull
    public RecommentUserItem read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so the reads come in field order: uid, username,
        // iconImg and distance as optional strings, then the required roomId, then roomType,
        // roomName, icon, buttonName and pageName as optional strings, then the HeadDressInfo
        // list, then followGameJumpUrl. Because so many neighbouring fields share one converter, a
        // misplaced argument still compiles while silently moving values between fields.
        return new RecommentUserItem(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull RecommentUserItem value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getUid(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIconImg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDistance(), buf);
        // roomId uses the plain String converter, unlike its neighbours; changing it here without
        // the same change in read and allocationSize_I7RO_PI would shift every later field.
        FfiConverterString.INSTANCE.write(value.getRoomId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRoomType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRoomName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIcon(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPageName(), buf);
        // headDressList is the only list field; followGameJumpUrl is written right after it, and
        // read expects it in that place.
        FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.write(value.getHeadDressList(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFollowGameJumpUrl(), buf);
    }

}
