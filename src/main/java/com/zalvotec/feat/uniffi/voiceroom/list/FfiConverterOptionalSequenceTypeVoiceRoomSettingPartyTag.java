/*
 * Reads and writes an optional list of VoiceRoomSettingPartyTag as one presence byte plus, when
 * the list exists, the encoding of FfiConverterSequenceTypeVoiceRoomSettingPartyTag. The private
 * constructor leaves INSTANCE as the single converter. The RustBuffer-facing overrides pass it to
 * FfiConverterRustBuffer.DefaultImpls rather than handling buffers directly.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeVoiceRoomSettingPartyTag implements FfiConverterRustBuffer<List<VoiceRoomSettingPartyTag>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeVoiceRoomSettingPartyTag INSTANCE = new FfiConverterOptionalSequenceTypeVoiceRoomSettingPartyTag();

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<VoiceRoomSettingPartyTag> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<VoiceRoomSettingPartyTag> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<VoiceRoomSettingPartyTag> liftFromRustBuffer(@NonNull RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    /**
     * Must match write byte for byte: a null list is 1, and a list whose sequence takes 16 bytes
     * is 17.
     */
    public long allocationSize_I7RO_PI(@Nullable List<VoiceRoomSettingPartyTag> list) {
        if (list == null) {
            return 1;
        }
        return FfiConverterSequenceTypeVoiceRoomSettingPartyTag.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<VoiceRoomSettingPartyTag> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writes at the buffer's current position, so the buffer needs room for the size computed
        // above or the put fails with an overflow.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeVoiceRoomSettingPartyTag.INSTANCE.write(value, buf);
        }
    }

    @Override
    @Nullable
    public List<VoiceRoomSettingPartyTag> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A tag of 0 ends the read with null and leaves the position just past that single byte.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeVoiceRoomSettingPartyTag.INSTANCE.read(buf);
    }

    @Override
    @Nullable
    public List<VoiceRoomSettingPartyTag> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    private FfiConverterOptionalSequenceTypeVoiceRoomSettingPartyTag() {
    }
}
