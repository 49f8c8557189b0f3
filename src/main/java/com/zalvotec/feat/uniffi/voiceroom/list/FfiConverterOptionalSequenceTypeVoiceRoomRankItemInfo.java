/*
 * Serializes an optional list of VoiceRoomRankItemInfo by writing a presence byte and then, for a
 * non-null list, deferring to FfiConverterSequenceTypeVoiceRoomRankItemInfo. The converter is a
 * singleton with no instance fields. Its lower, lift, lowerIntoRustBuffer and liftFromRustBuffer
 * forward to FfiConverterRustBuffer.DefaultImpls together with this converter.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo implements FfiConverterRustBuffer<List<VoiceRoomRankItemInfo>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo INSTANCE = new FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo();

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<VoiceRoomRankItemInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<VoiceRoomRankItemInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<VoiceRoomRankItemInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    /**
     * Size in bytes that write produces: 1 for a null list, else 1 plus the sequence size, so a
     * sequence of 8 bytes gives 9.
     */
    public long allocationSize_I7RO_PI(@Nullable List<VoiceRoomRankItemInfo> list) {
        if (list == null) {
            return 1;
        }
        return FfiConverterSequenceTypeVoiceRoomRankItemInfo.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<VoiceRoomRankItemInfo> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Whether the list is null decides the first byte, 0 or 1; nothing else is written for
        // null.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeVoiceRoomRankItemInfo.INSTANCE.write(value, buf);
        }
    }

    @Override
    @Nullable
    public List<VoiceRoomRankItemInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is consumed before the sequence converter runs, so write and read must keep the
        // same order of tag then list.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeVoiceRoomRankItemInfo.INSTANCE.read(buf);
    }

    @Override
    @Nullable
    public List<VoiceRoomRankItemInfo> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    private FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo() {
    }
}
