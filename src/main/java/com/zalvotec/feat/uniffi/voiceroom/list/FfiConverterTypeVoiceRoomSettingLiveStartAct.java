/*
 * Sizes, reads and writes a VoiceRoomSettingLiveStartAct as its name and then its option, each as
 * a nullable string through FfiConverterOptionalString. The order of the lines in write is the
 * wire order.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

/**
 * name, then option, both optional strings.
 */
public final class FfiConverterTypeVoiceRoomSettingLiveStartAct implements FfiConverterRustBuffer<VoiceRoomSettingLiveStartAct> {
    public static final FfiConverterTypeVoiceRoomSettingLiveStartAct INSTANCE = new FfiConverterTypeVoiceRoomSettingLiveStartAct();

    private FfiConverterTypeVoiceRoomSettingLiveStartAct() {
    }

    @Override
    public long allocationSize_I7RO_PI(VoiceRoomSettingLiveStartAct value) {
        // With both fields null, the record takes 2 bytes, one flag for each field.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOption());
    }

    @Override
    public VoiceRoomSettingLiveStartAct read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the fields are read in write's order.
        return new VoiceRoomSettingLiveStartAct(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(VoiceRoomSettingLiveStartAct value, ByteBuffer buf) {
        // Swapping these two lines would swap name and option for any reader of the buffer.
        FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOption(), buf);
    }
}
