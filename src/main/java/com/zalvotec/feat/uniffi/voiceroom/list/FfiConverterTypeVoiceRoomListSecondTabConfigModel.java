package com.zalvotec.feat.uniffi.voiceroom.list;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NonNull2;

/**
 * Converts VoiceRoomListSecondTabConfigModel. Its only encoded field is the optional sequence of
 * tabs, so its whole layout is that sequence's layout.
 */
public final class FfiConverterTypeVoiceRoomListSecondTabConfigModel implements FfiConverterRustBuffer<VoiceRoomListSecondTabConfigModel> {
    @NonNull2
    public static final FfiConverterTypeVoiceRoomListSecondTabConfigModel INSTANCE = new FfiConverterTypeVoiceRoomListSecondTabConfigModel();
    
    /**
     * Private; INSTANCE is the only instance.
     */
    private FfiConverterTypeVoiceRoomListSecondTabConfigModel() {
        super();
    }
    
    /**
     * Lift and lower come from FfiConverterRustBuffer.DefaultImpls.
     */
    @Override
    @NonNull2
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel lift(@NonNull2
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }
    
    @Override
    @NonNull2
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel liftFromRustBuffer(@NonNull2
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
    
    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }
    
    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }
    
    @Override
    public long allocationSize_I7RO_PI(@NonNull2
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // No other field contributes a size. Adding a field means adding its size here, a write,
        // and a read, all in the same position.
        return FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.allocationSize_I7RO_PI(value.getTabs());
    }
    
    @Override
    public void write(@NonNull2
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel value, @NonNull2
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.write(value.getTabs(), buf);
    }
    
    @Override
    @NonNull2
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel read(@NonNull2
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads exactly one value, mirroring the single write above.
        return new VoiceRoomListSecondTabConfigModel(FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.read(buf));
    }
}
