package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Single-field wrapper. The bytes are just the optional list of follow window items with nothing
 * added, so this converter's size, read and write all delegate to that list's converter.
 */
public final class FfiConverterTypeVoiceRoomListFollowWindowInfo implements FfiConverterRustBuffer<VoiceRoomListFollowWindowInfo> {
    @NonNull2
    public static final FfiConverterTypeVoiceRoomListFollowWindowInfo INSTANCE = new FfiConverterTypeVoiceRoomListFollowWindowInfo();

    private FfiConverterTypeVoiceRoomListFollowWindowInfo() {
    }

    @Override
    @NonNull2
    public VoiceRoomListFollowWindowInfo lift(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull2
    public VoiceRoomListFollowWindowInfo liftFromRustBuffer(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 VoiceRoomListFollowWindowInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 VoiceRoomListFollowWindowInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 VoiceRoomListFollowWindowInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A null followList and an empty one are different values. Both are sized by the optional
        // sequence converter.
        return FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.allocationSize_I7RO_PI(value.getFollowList());
    }

    @Override
    @NonNull2
    public VoiceRoomListFollowWindowInfo read(@NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A null list read here becomes a VoiceRoomListFollowWindowInfo whose followList is null,
        // not one with an empty list.
        return new VoiceRoomListFollowWindowInfo(FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull2 VoiceRoomListFollowWindowInfo value, @NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.write(value.getFollowList(), buf);
    }
}
