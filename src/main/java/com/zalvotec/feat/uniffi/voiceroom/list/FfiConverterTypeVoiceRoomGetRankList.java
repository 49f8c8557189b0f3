package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * The struct has a single field, so its wire form is exactly that of the optional rank item list,
 * with nothing added before or after. Adding a field changes the layout for both sides.
 */
public final class FfiConverterTypeVoiceRoomGetRankList implements FfiConverterRustBuffer<VoiceRoomGetRankList> {

    @NonNull2
    public static final FfiConverterTypeVoiceRoomGetRankList INSTANCE = new FfiConverterTypeVoiceRoomGetRankList();

    private FfiConverterTypeVoiceRoomGetRankList() {

    }

    @Override
    @NonNull2
    public VoiceRoomGetRankList lift(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull2
    public VoiceRoomGetRankList liftFromRustBuffer(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 VoiceRoomGetRankList value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 VoiceRoomGetRankList value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 VoiceRoomGetRankList value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // getList() is passed through as is, including when absent; the optional converter decides
        // how absence is sized and encoded.
        return FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo.INSTANCE.allocationSize_I7RO_PI(value.getList());
    }

    @Override
    @NonNull2
    public VoiceRoomGetRankList read(@NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return new VoiceRoomGetRankList(FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull2 VoiceRoomGetRankList value, @NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo.INSTANCE.write(value.getList(), buf);
    }
}
