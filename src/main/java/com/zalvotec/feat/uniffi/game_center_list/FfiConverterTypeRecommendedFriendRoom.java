/*
 * Serializes a RecommendedFriendRoom as six fields in a fixed order: uid, username and iconImg as
 * optional strings, an optional FollowRoom, an optional intimacyIcon string, and a required
 * Boolean hadExposed. write sends each field through its converter. read rebuilds the object by
 * consuming the fields in the same order. allocationSize_I7RO_PI sums one size per field to get
 * the byte count for a value. The lift and lower overrides delegate to the interface's default
 * implementations, passing this converter.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeRecommendedFriendRoom implements FfiConverterRustBuffer<RecommendedFriendRoom> {
    @NonNull
    public static final FfiConverterTypeRecommendedFriendRoom INSTANCE = new FfiConverterTypeRecommendedFriendRoom();

    private FfiConverterTypeRecommendedFriendRoom() {
    }

    /**
     * Delegates to the shared default code in FfiConverterRustBuffer; the other lift and lower
     * overrides follow the same pattern.
     */
    @Override
    @NonNull
    public RecommendedFriendRoom lift(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull
    public RecommendedFriendRoom liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RecommendedFriendRoom value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RecommendedFriendRoom value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RecommendedFriendRoom value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The running sums add field sizes in write's order; hadExposed is the only field that is
        // never optional, so its term is the one that does not vary with null.
        long sum = 
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUid()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUsername());
        long sum2 = 
                sum + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconImg());
        long sum3 = 
                sum2 + FfiConverterOptionalTypeFollowRoom.INSTANCE.allocationSize_I7RO_PI(value.getFollowRoom());
        long sum4 = 
                sum3 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIntimacyIcon());
        return sum4 + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHadExposed());
    }

    @Override
    @NonNull
    public RecommendedFriendRoom read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The six reads run left to right. uid, username and iconImg share one converter, so only
        // their position in the stream tells them apart: swapping two of these arguments still
        // compiles, but the two values trade places on every read.
        return new RecommendedFriendRoom(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeFollowRoom.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull RecommendedFriendRoom value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getUid(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIconImg(), buf);
        FfiConverterOptionalTypeFollowRoom.INSTANCE.write(value.getFollowRoom(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIntimacyIcon(), buf);
        // hadExposed is written last and read last; a new field must go in the same slot in write,
        // read and allocationSize_I7RO_PI.
        FfiConverterBoolean.INSTANCE.write(value.getHadExposed(), buf);
    }

}
