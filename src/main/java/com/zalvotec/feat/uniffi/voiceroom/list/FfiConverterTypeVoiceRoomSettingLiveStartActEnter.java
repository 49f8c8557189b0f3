package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

/**
 * The record has one field, so its wire form is that of the optional act list.
 */
public final class FfiConverterTypeVoiceRoomSettingLiveStartActEnter implements FfiConverterRustBuffer<VoiceRoomSettingLiveStartActEnter> {
    public static final FfiConverterTypeVoiceRoomSettingLiveStartActEnter INSTANCE = new FfiConverterTypeVoiceRoomSettingLiveStartActEnter();

    private FfiConverterTypeVoiceRoomSettingLiveStartActEnter() {
    }

    @Override
    public long allocationSize_I7RO_PI(VoiceRoomSettingLiveStartActEnter value) {
        return FfiConverterOptionalSequenceTypeVoiceRoomSettingLiveStartAct.INSTANCE.allocationSize_I7RO_PI(value.getActList());
    }

    @Override
    public VoiceRoomSettingLiveStartActEnter read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the fields are read in write's order.
        return new VoiceRoomSettingLiveStartActEnter(FfiConverterOptionalSequenceTypeVoiceRoomSettingLiveStartAct.INSTANCE.read(buf));
    }

    @Override
    public void write(VoiceRoomSettingLiveStartActEnter value, ByteBuffer buf) {
        FfiConverterOptionalSequenceTypeVoiceRoomSettingLiveStartAct.INSTANCE.write(value.getActList(), buf);
    }
}
