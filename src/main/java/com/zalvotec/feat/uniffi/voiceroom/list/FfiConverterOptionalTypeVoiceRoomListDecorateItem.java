/*
 * Sizes, reads and writes a VoiceRoomListDecorateItem that may be null as one flag byte followed,
 * when present, by FfiConverterTypeVoiceRoomListDecorateItem's field bytes.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalTypeVoiceRoomListDecorateItem implements FfiConverterRustBuffer<VoiceRoomListDecorateItem> {
    public static final FfiConverterOptionalTypeVoiceRoomListDecorateItem INSTANCE = new FfiConverterOptionalTypeVoiceRoomListDecorateItem();

    private FfiConverterOptionalTypeVoiceRoomListDecorateItem() {
    }

    @Override
    public long allocationSize_I7RO_PI(VoiceRoomListDecorateItem value) {
        if (value == null) {
            return 1L;
        }
        // For example, an item whose fields take 30 bytes sizes to 31.
        return 1L + FfiConverterTypeVoiceRoomListDecorateItem.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public VoiceRoomListDecorateItem read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeVoiceRoomListDecorateItem.INSTANCE.read(buf);
    }

    @Override
    public void write(VoiceRoomListDecorateItem value, ByteBuffer buf) {
        // Null is written as the 0 flag alone, with no field bytes, so read returns null after
        // consuming exactly one byte and leaves the position at the next value.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeVoiceRoomListDecorateItem.INSTANCE.write(value, buf);
        }
    }
}
