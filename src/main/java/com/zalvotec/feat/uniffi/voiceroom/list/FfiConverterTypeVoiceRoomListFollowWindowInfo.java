/*
 * Converts a record that holds one field, an optional list of follow window items. Sizing, writing
 * and reading are all handed to FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem.
 * The record adds no bytes of its own, so its encoding is exactly that converter's encoding of
 * followList. lift and lower go through FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomListFollowWindowInfo implements FfiConverterRustBuffer<VoiceRoomListFollowWindowInfo> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListFollowWindowInfo INSTANCE = new FfiConverterTypeVoiceRoomListFollowWindowInfo();

    /**
     * Private so INSTANCE is the only instance.
     */
    private FfiConverterTypeVoiceRoomListFollowWindowInfo() {
    }

    @Override
    @NonNull
    public VoiceRoomListFollowWindowInfo lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VoiceRoomListFollowWindowInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceRoomListFollowWindowInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceRoomListFollowWindowInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    /**
     * The size is the sequence converter's size for followList alone; any field added to the
     * record needs its own term here and in read and write.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceRoomListFollowWindowInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.allocationSize_I7RO_PI(value.getFollowList());
    }

    @Override
    @NonNull
    public VoiceRoomListFollowWindowInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The whole buffer content for this record is the list, so one read of the sequence
        // converter yields the constructor's only argument.
        return new VoiceRoomListFollowWindowInfo(FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull VoiceRoomListFollowWindowInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writing the list is the entire encoding; nothing precedes or follows it.
        FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.write(value.getFollowList(), buf);
    }
}
