/*
 * Encodes and decodes a nullable list of VoiceRoomListFollowWindowInfoItem as a presence byte
 * followed, when present, by the bytes of
 * FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem. The single shared INSTANCE carries no
 * instance state. The lower, lift and RustBuffer conversions delegate to
 * FfiConverterRustBuffer.DefaultImpls with this converter, so only sizing, writing and reading are
 * spelled out here.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem implements FfiConverterRustBuffer<List<VoiceRoomListFollowWindowInfoItem>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem INSTANCE = new FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem();

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<VoiceRoomListFollowWindowInfoItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<VoiceRoomListFollowWindowInfoItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<VoiceRoomListFollowWindowInfoItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    /**
     * The result must equal the bytes write will put: 1 for the tag alone when null, otherwise the
     * sequence size plus 1, so 35 becomes 36.
     */
    public long allocationSize_I7RO_PI(@Nullable List<VoiceRoomListFollowWindowInfoItem> list) {
        if (list == null) {
            return 1;
        }
        return FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<VoiceRoomListFollowWindowInfoItem> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag must come first because read branches on it before touching the sequence bytes.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.write(value, buf);
        }
    }

    @Override
    @Nullable
    public List<VoiceRoomListFollowWindowInfoItem> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The get advances the position by one, so the sequence converter starts right at the list
        // data. A tag of 0 returns null, and any other value reads the list.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.read(buf);
    }

    @Override
    @Nullable
    public List<VoiceRoomListFollowWindowInfoItem> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    private FfiConverterOptionalSequenceTypeVoiceRoomListFollowWindowInfoItem() {
    }
}
