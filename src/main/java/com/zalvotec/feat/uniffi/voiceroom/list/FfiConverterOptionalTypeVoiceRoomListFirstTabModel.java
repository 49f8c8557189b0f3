/*
 * Sizes, reads and writes a VoiceRoomListFirstTabModel that may be null as one flag byte followed,
 * when present, by FfiConverterTypeVoiceRoomListFirstTabModel's field bytes.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalTypeVoiceRoomListFirstTabModel implements FfiConverterRustBuffer<VoiceRoomListFirstTabModel> {
    public static final FfiConverterOptionalTypeVoiceRoomListFirstTabModel INSTANCE = new FfiConverterOptionalTypeVoiceRoomListFirstTabModel();

    private FfiConverterOptionalTypeVoiceRoomListFirstTabModel() {
    }

    @Override
    public long allocationSize_I7RO_PI(VoiceRoomListFirstTabModel value) {
        if (value == null) {
            return 1L;
        }
        // For example, a model whose fields take 40 bytes sizes to 41, and a null one sizes to 1.
        return 1L + FfiConverterTypeVoiceRoomListFirstTabModel.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public VoiceRoomListFirstTabModel read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        // The record's fields are read starting just after the flag byte. If the flag and record
        // reads came in a different order than in write, every later value in the buffer would
        // shift.
        return FfiConverterTypeVoiceRoomListFirstTabModel.INSTANCE.read(buf);
    }

    @Override
    public void write(VoiceRoomListFirstTabModel value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeVoiceRoomListFirstTabModel.INSTANCE.write(value, buf);
        }
    }
}
