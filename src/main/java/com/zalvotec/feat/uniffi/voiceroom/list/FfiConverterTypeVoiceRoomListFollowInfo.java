/*
 * Converts a follow-info record of four fields, two optional strings followed by two ints, to and
 * from bytes. write emits followList, recommendList, followRoomStatus and hasMore in that order,
 * and read consumes them in the same order. allocationSize_I7RO_PI adds up the four per-field
 * sizes. lift and lower pass this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * followList and recommendList are encoded through FfiConverterOptionalString, so at this layer
 * each is a single string value rather than a sequence.
 */
public final class FfiConverterTypeVoiceRoomListFollowInfo implements FfiConverterRustBuffer<VoiceRoomListFollowInfo> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListFollowInfo INSTANCE = new FfiConverterTypeVoiceRoomListFollowInfo();

    /**
     * Private so INSTANCE is the only instance.
     */
    private FfiConverterTypeVoiceRoomListFollowInfo() {
    }

    @Override
    @NonNull
    public VoiceRoomListFollowInfo lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VoiceRoomListFollowInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceRoomListFollowInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceRoomListFollowInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    /**
     * Adds two string terms and two int terms; strings of size s and ints of size i give 2s + 2i.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceRoomListFollowInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        long plus = ffiConverterOptionalString.allocationSize_I7RO_PI(value.getFollowList()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRecommendList());
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        return plus + ffiConverterInt.allocationSize_I7RO_PI_2(value.getFollowRoomStatus()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getHasMore());
    }

    @Override
    @NonNull
    public VoiceRoomListFollowInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // read and read2 are followList and recommendList, and both must be consumed before the
        // ints.
        String read = ffiConverterOptionalString.read(buf);
        String read2 = ffiConverterOptionalString.read(buf);
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // The two ints are read as arguments, left to right, so followRoomStatus comes before
        // hasMore.
        return new VoiceRoomListFollowInfo(read, read2, ffiConverterInt.read(buf), ffiConverterInt.read(buf));
    }

    /**
     * Writes the strings first and the ints last, the layout read assumes.
     */
    @Override
    public void write(@NonNull VoiceRoomListFollowInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getFollowList(), buf);
        ffiConverterOptionalString.write(value.getRecommendList(), buf);
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        ffiConverterInt.write(value.getFollowRoomStatus(), buf);
        ffiConverterInt.write(value.getHasMore(), buf);
    }
}
