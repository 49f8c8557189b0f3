/*
 * Serializes VoiceRoomGetRankList, whose only field is an optional list of rank items. That field
 * is passed to FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo for sizing, reading and
 * writing, so the layout is exactly that converter's layout.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The lift and lower methods add no logic and delegate to the FfiConverterRustBuffer defaults with
 * this converter.
 */
public final class FfiConverterTypeVoiceRoomGetRankList implements FfiConverterRustBuffer<VoiceRoomGetRankList> {

    @NonNull
    public static final FfiConverterTypeVoiceRoomGetRankList INSTANCE = new FfiConverterTypeVoiceRoomGetRankList();

    private FfiConverterTypeVoiceRoomGetRankList() {

    }

    @Override
    @NonNull
    public VoiceRoomGetRankList lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public VoiceRoomGetRankList liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceRoomGetRankList value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceRoomGetRankList value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceRoomGetRankList value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size equals the wrapped field's size, because the object has no header of its own.
        return FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo.INSTANCE.allocationSize_I7RO_PI(value.getList());
    }

    @Override
    @NonNull
    public VoiceRoomGetRankList read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads the optional list at the current position and wraps it. The buffer advances by
        // exactly the bytes that write produced.
        return new VoiceRoomGetRankList(FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull VoiceRoomGetRankList value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalSequenceTypeVoiceRoomRankItemInfo.INSTANCE.write(value.getList(), buf);
    }
}
