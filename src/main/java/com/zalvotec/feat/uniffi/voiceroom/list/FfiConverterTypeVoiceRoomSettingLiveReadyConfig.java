/*
 * Encodes VoiceRoomSettingLiveReadyConfig as two ints (record and party permission), an optional
 * anchor level page url string, and then a third int (video permission). allocationSize, write and
 * read share this order, with the string placed between the second and third ints. lift and lower
 * hand this singleton to the interface's default implementations, which call those three methods
 * to size, fill and decode the buffer.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomSettingLiveReadyConfig implements FfiConverterRustBuffer<VoiceRoomSettingLiveReadyConfig> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomSettingLiveReadyConfig INSTANCE = new FfiConverterTypeVoiceRoomSettingLiveReadyConfig();
    
    private FfiConverterTypeVoiceRoomSettingLiveReadyConfig() {
        super();
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveReadyConfig lift(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveReadyConfig liftFromRustBuffer(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveReadyConfig config) {
        // Lowering relies on the interface default calling allocationSize and write below on this
        // converter.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, config);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveReadyConfig config) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, config);
    }
    
    @Override
    public long allocationSize_I7RO_PI(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveReadyConfig value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterInt fci = FfiConverterInt.INSTANCE;
        // The sum follows write order. For example, 4 for each int and 12 for the url give 4 + 4 +
        // 12 + 4 = 24.
        return fci.allocationSize_I7RO_PI_2(value.getHaveRecordPermission())
                + fci.allocationSize_I7RO_PI_2(value.getHavePartyPermission())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAnchorLevelPageUrl())
                + fci.allocationSize_I7RO_PI_2(value.getHaveVideoPermission());
    }
    
    @Override
    public void write(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveReadyConfig value, @NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt fci = FfiConverterInt.INSTANCE;
        fci.write(value.getHaveRecordPermission(), buf);
        fci.write(value.getHavePartyPermission(), buf);
        // The string is written between the second and third ints rather than at the end, and read
        // expects it in that position.
        FfiConverterOptionalString.INSTANCE.write(value.getAnchorLevelPageUrl(), buf);
        fci.write(value.getHaveVideoPermission(), buf);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomSettingLiveReadyConfig read(@NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt fci;
        // Arguments are evaluated left to right, so the two ints are read first, then the string,
        // then the third int. The assignment in the first argument sets fci before the later int
        // reads reuse it.
        return new VoiceRoomSettingLiveReadyConfig((fci = FfiConverterInt.INSTANCE).read(buf), fci.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf), fci.read(buf));
    }
}
