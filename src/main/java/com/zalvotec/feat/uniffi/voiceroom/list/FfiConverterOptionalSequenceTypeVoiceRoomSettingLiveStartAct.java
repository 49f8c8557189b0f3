/*
 * Moves a nullable list of VoiceRoomSettingLiveStartAct across the byte-buffer boundary. A leading
 * byte marks absence or presence, and the list bytes come from
 * FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct. Sizing, writing and reading are written
 * out here, while the RustBuffer-level lower and lift calls go through
 * FfiConverterRustBuffer.DefaultImpls with this shared instance.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeVoiceRoomSettingLiveStartAct implements FfiConverterRustBuffer<List<VoiceRoomSettingLiveStartAct>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeVoiceRoomSettingLiveStartAct INSTANCE = new FfiConverterOptionalSequenceTypeVoiceRoomSettingLiveStartAct();

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<VoiceRoomSettingLiveStartAct> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<VoiceRoomSettingLiveStartAct> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<VoiceRoomSettingLiveStartAct> liftFromRustBuffer(@NonNull RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    /**
     * The extra 1 covers the tag byte written in every case; a null list needs nothing more, and a
     * sequence size of 50 becomes 51.
     */
    public long allocationSize_I7RO_PI(@Nullable List<VoiceRoomSettingLiveStartAct> list) {
        if (list == null) {
            return 1;
        }
        return FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<VoiceRoomSettingLiveStartAct> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Null and empty are kept apart: null writes 0, while an empty list writes 1 and then its
        // sequence encoding.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct.INSTANCE.write(value, buf);
        }
    }

    @Override
    @Nullable
    public List<VoiceRoomSettingLiveStartAct> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Any nonzero tag, not only 1, sends reading on to the sequence converter.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct.INSTANCE.read(buf);
    }

    @Override
    @Nullable
    public List<VoiceRoomSettingLiveStartAct> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    private FfiConverterOptionalSequenceTypeVoiceRoomSettingLiveStartAct() {
    }
}
