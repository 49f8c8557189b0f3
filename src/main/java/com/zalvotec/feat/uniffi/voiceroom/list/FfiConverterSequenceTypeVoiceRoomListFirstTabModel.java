/*
 * Sizes, reads and writes a list of VoiceRoomListFirstTabModel records as a 4-byte count followed
 * by each record in list order, through FfiConverterTypeVoiceRoomListFirstTabModel. allocationSize
 * and write both throw on a null list, because each iterates it or asks for its size.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A 4-byte element count, then each element in list order.
 */
public final class FfiConverterSequenceTypeVoiceRoomListFirstTabModel implements FfiConverterRustBuffer<List<VoiceRoomListFirstTabModel>> {
    public static final FfiConverterSequenceTypeVoiceRoomListFirstTabModel INSTANCE = new FfiConverterSequenceTypeVoiceRoomListFirstTabModel();

    private FfiConverterSequenceTypeVoiceRoomListFirstTabModel() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<VoiceRoomListFirstTabModel> value) {
        // For example, three models of 10 bytes each size to 4 + 30 = 34.
        long size = 4L;
        for (VoiceRoomListFirstTabModel item : value) {
            size += FfiConverterTypeVoiceRoomListFirstTabModel.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public List<VoiceRoomListFirstTabModel> read(ByteBuffer buf) {
        int size = buf.getInt();
        // The ArrayList is presized to the count just read, and it throws if that count is
        // negative.
        List<VoiceRoomListFirstTabModel> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterTypeVoiceRoomListFirstTabModel.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<VoiceRoomListFirstTabModel> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (VoiceRoomListFirstTabModel item : value) {
            FfiConverterTypeVoiceRoomListFirstTabModel.INSTANCE.write(item, buf);
        }
    }
}
