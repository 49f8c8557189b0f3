/*
 * Converts a single first-tab record of ten fields, five ints and five optional strings, to and
 * from bytes through FfiConverterInt and FfiConverterOptionalString. read, write and
 * allocationSize_I7RO_PI all follow one field order with the two kinds interleaved: tabId,
 * liveType, tabName, tabType, hasRedNotify, url, param, needRefresh, backImg, dynamicUrl. The lift
 * and lower methods pass this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomListFirstTabModel implements FfiConverterRustBuffer<VoiceRoomListFirstTabModel> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListFirstTabModel INSTANCE = new FfiConverterTypeVoiceRoomListFirstTabModel();

    /**
     * Private so INSTANCE is the only instance; the converter keeps no per-call state.
     */
    private FfiConverterTypeVoiceRoomListFirstTabModel() {
    }

    /**
     * Delegates to FfiConverterRustBuffer.DefaultImpls with this converter as the one to use.
     */
    @Override
    @NonNull
    public VoiceRoomListFirstTabModel lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VoiceRoomListFirstTabModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceRoomListFirstTabModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceRoomListFirstTabModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    /**
     * Adds five int terms and five string terms. For example, strings reporting s each and ints
     * reporting i each give 5s + 5i. The terms are listed in write's order so each written field
     * can be matched to its term.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceRoomListFirstTabModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        long plus = ffiConverterInt.allocationSize_I7RO_PI_2(value.getTabId()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getLiveType());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return plus + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTabName()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getTabType()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getHasRedNotify()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUrl()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getParam()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getNeedRefresh()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getBackImg()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getDynamicUrl());
    }

    @Override
    @NonNull
    public VoiceRoomListFirstTabModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // tabId and liveType are the first two ints in the layout and must be consumed before
        // tabName.
        int read = ffiConverterInt.read(buf);
        int read2 = ffiConverterInt.read(buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The other eight fields are read inline, and Java's left-to-right argument evaluation
        // keeps the alternation of string, int, int, string, string, int, string, string that
        // write produces.
        return new VoiceRoomListFirstTabModel(read, read2, ffiConverterOptionalString.read(buf), ffiConverterInt.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf));
    }

    /**
     * Emits the fields in the exact order read decodes them; moving any one line shifts every
     * field after it.
     */
    @Override
    public void write(@NonNull VoiceRoomListFirstTabModel value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        ffiConverterInt.write(value.getTabId(), buf);
        ffiConverterInt.write(value.getLiveType(), buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getTabName(), buf);
        ffiConverterInt.write(value.getTabType(), buf);
        // hasRedNotify goes through the same int converter as the other numeric fields, so it
        // occupies an int-sized slot in the layout.
        ffiConverterInt.write(value.getHasRedNotify(), buf);
        ffiConverterOptionalString.write(value.getUrl(), buf);
        ffiConverterOptionalString.write(value.getParam(), buf);
        ffiConverterInt.write(value.getNeedRefresh(), buf);
        ffiConverterOptionalString.write(value.getBackImg(), buf);
        ffiConverterOptionalString.write(value.getDynamicUrl(), buf);
    }
}
