/*
 * Encodes VoiceRoomListSearchInfo as two consecutive fields: an optional list of search items,
 * handled by a nested sequence converter, followed by an optional placeholder string.
 * allocationSize, write and read all visit the two fields in that order. The lift and lower entry
 * points reach those methods through the interface's default implementations, passing this
 * singleton.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomListSearchInfo implements FfiConverterRustBuffer<VoiceRoomListSearchInfo> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListSearchInfo INSTANCE = new FfiConverterTypeVoiceRoomListSearchInfo();
    
    private FfiConverterTypeVoiceRoomListSearchInfo() {
        super();
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo lift(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo liftFromRustBuffer(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }
    
    @Override
    public long allocationSize_I7RO_PI(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The list's size comes from the nested sequence converter, which accounts for however
        // many items the list holds. For example, sizes of 20 for the list and 6 for the
        // placeholder give a total of 26.
        return FfiConverterOptionalSequenceTypeVoicesRoomListSearchInfoItem.INSTANCE.allocationSize_I7RO_PI(value.getInfoList())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPlaceholder());
    }
    
    @Override
    public void write(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo value, @NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The info list goes first because read takes the first field as the list.
        FfiConverterOptionalSequenceTypeVoicesRoomListSearchInfoItem.INSTANCE.write(value.getInfoList(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPlaceholder(), buf);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListSearchInfo read(@NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so the list is consumed before the placeholder,
        // matching the order write used.
        return new VoiceRoomListSearchInfo(FfiConverterOptionalSequenceTypeVoicesRoomListSearchInfoItem.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
