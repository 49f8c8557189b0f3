/*
 * Converts an optional list of VoiceRoomListFirstTabModel to and from bytes by putting a one-byte
 * presence tag ahead of the FfiConverterSequenceTypeVoiceRoomListFirstTabModel encoding. The size,
 * write and read methods must agree on that layout. The lower, lift and RustBuffer methods pass
 * this converter to the shared FfiConverterRustBuffer default implementations.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeVoiceRoomListFirstTabModel implements FfiConverterRustBuffer<List<VoiceRoomListFirstTabModel>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeVoiceRoomListFirstTabModel INSTANCE = new FfiConverterOptionalSequenceTypeVoiceRoomListFirstTabModel();

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<VoiceRoomListFirstTabModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<VoiceRoomListFirstTabModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<VoiceRoomListFirstTabModel> liftFromRustBuffer(@NonNull RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    /**
     * Adds the tag byte to the sequence's own size: null needs just 1 byte, and a list the
     * sequence sizes at 20 bytes needs 21.
     */
    public long allocationSize_I7RO_PI(@Nullable List<VoiceRoomListFirstTabModel> list) {
        if (list == null) {
            return 1;
        }
        return FfiConverterSequenceTypeVoiceRoomListFirstTabModel.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<VoiceRoomListFirstTabModel> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Null writes only tag 0. An empty list is not null, so it gets tag 1 plus the sequence's
        // encoding and stays distinct from null.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeVoiceRoomListFirstTabModel.INSTANCE.write(value, buf);
        }
    }

    @Override
    @Nullable
    public List<VoiceRoomListFirstTabModel> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag moves the buffer past it; only 0 means null, and any other byte leads
        // into the sequence read.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeVoiceRoomListFirstTabModel.INSTANCE.read(buf);
    }

    @Override
    @Nullable
    public List<VoiceRoomListFirstTabModel> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    private FfiConverterOptionalSequenceTypeVoiceRoomListFirstTabModel() {
    }
}
