/*
 * Encodes VoiceRoomListSecondTabModel as an int tab id followed by three optional strings: tab
 * name, url and param. allocationSize, write and read share that order. read passes the decoded
 * values straight into the record's constructor in the same positions. Lifting and lowering are
 * done by the interface's default implementations, which call back into this singleton.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomListSecondTabModel implements FfiConverterRustBuffer<VoiceRoomListSecondTabModel> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListSecondTabModel INSTANCE = new FfiConverterTypeVoiceRoomListSecondTabModel();
    
    private FfiConverterTypeVoiceRoomListSecondTabModel() {
        super();
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabModel lift(@NonNull
    RustBuffer.ByValue value) {
        // Lets the interface default decode through this converter's read method.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabModel liftFromRustBuffer(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }
    
    @Override
    public long allocationSize_I7RO_PI(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabModel value) {
        // A null record throws here, so no size is computed for it.
        Intrinsics.checkNotNullParameter(value, "value");
        long tabIdSize = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getTabId());
        FfiConverterOptionalString string = FfiConverterOptionalString.INSTANCE;
        // Adds the sizes of all four fields in write order, as unsigned longs. If tabId reported 4 and each string reported 1, the total would be 7.
        return tabIdSize + string.allocationSize_I7RO_PI(value.getTabName())
                + string.allocationSize_I7RO_PI(value.getUrl()) + string.allocationSize_I7RO_PI(value.getParam());
    }
    
    @Override
    public void write(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabModel value, @NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The int is written first, and read also takes the int first; moving it would shift every
        // following string by the int's width.
        FfiConverterInt.INSTANCE.write(value.getTabId(), buf);
        FfiConverterOptionalString string = FfiConverterOptionalString.INSTANCE;
        string.write(value.getTabName(), buf);
        string.write(value.getUrl(), buf);
        string.write(value.getParam(), buf);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSecondTabModel read(@NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString string;
        // Constructor arguments are evaluated left to right, so the int is read before the three
        // strings. The inline assignment sets string before the second and third string reads
        // reuse it.
        return new VoiceRoomListSecondTabModel(FfiConverterInt.INSTANCE.read(buf),
                (string = FfiConverterOptionalString.INSTANCE).read(buf), string.read(buf), string.read(buf));
    }
}
