/*
 * Handles a nullable list of VoiceRoomListSecondTabModel at the byte level. One tag byte says
 * whether a list follows, and FfiConverterSequenceTypeVoiceRoomListSecondTabModel supplies the
 * list bytes themselves. The lower and lift style methods forward to
 * FfiConverterRustBuffer.DefaultImpls with this instance, which is the only one since the
 * constructor is private.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel implements FfiConverterRustBuffer<List<VoiceRoomListSecondTabModel>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel INSTANCE = new FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel();

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<VoiceRoomListSecondTabModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<VoiceRoomListSecondTabModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<VoiceRoomListSecondTabModel> liftFromRustBuffer(@NonNull RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    /**
     * Null costs only the tag byte; otherwise the tag is added to whatever the sequence converter
     * reports, for example 12 plus 1 gives 13.
     */
    public long allocationSize_I7RO_PI(@Nullable List<VoiceRoomListSecondTabModel> list) {
        if (list == null) {
            return 1;
        }
        return FfiConverterSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<VoiceRoomListSecondTabModel> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Tag 0 alone stands for null, and tag 1 precedes the sequence, so an empty list keeps its
        // own encoding apart from null.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.write(value, buf);
        }
    }

    @Override
    @Nullable
    public List<VoiceRoomListSecondTabModel> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Only a 0 tag yields null; every other tag value is treated as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.read(buf);
    }

    @Override
    @Nullable
    public List<VoiceRoomListSecondTabModel> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    private FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel() {
    }
}
