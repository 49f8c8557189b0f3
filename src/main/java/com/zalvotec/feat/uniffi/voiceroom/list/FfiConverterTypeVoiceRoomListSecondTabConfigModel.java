/*
 * Encodes VoiceRoomListSecondTabConfigModel, whose only field is an optional sequence of tab
 * models, by handing that field to the sequence converter for sizing, writing and reading. Because
 * nothing else is emitted, the record's encoded form is exactly the sequence's encoded form. lift
 * and lower go through the interface's default implementations, which depend on these three
 * methods.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomListSecondTabConfigModel implements FfiConverterRustBuffer<VoiceRoomListSecondTabConfigModel> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListSecondTabConfigModel INSTANCE = new FfiConverterTypeVoiceRoomListSecondTabConfigModel();
    
    private FfiConverterTypeVoiceRoomListSecondTabConfigModel() {
        super();
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel lift(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel liftFromRustBuffer(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel model) {
        // Hands this converter to the interface default, which uses allocationSize and write below
        // to build the buffer.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }
    
    @Override
    public long allocationSize_I7RO_PI(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The result is just the tab sequence's size: no extra bytes are counted for the enclosing
        // record.
        return FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.allocationSize_I7RO_PI(value.getTabs());
    }
    
    @Override
    public void write(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel value, @NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Delegates the whole encoding to the sequence converter, which handles both the absent
        // and present cases of the optional list.
        FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.write(value.getTabs(), buf);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabConfigModel read(@NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Consumes exactly the bytes that write produced, leaving buf positioned right after the
        // sequence for whatever the caller reads next.
        return new VoiceRoomListSecondTabConfigModel(FfiConverterOptionalSequenceTypeVoiceRoomListSecondTabModel.INSTANCE.read(buf));
    }
}
