/*
 * Converts a LiveRoomInfoItem to and from a flat byte buffer by running one field converter per
 * field in a fixed order: an optional voice-item sequence, then row, then type. write,
 * allocationSize_I7RO_PI and read must list these fields in the same order. The bytes carry no
 * field names, so a reader finds where each field starts only by consuming the ones before it. The
 * four lift/lower methods pass this converter to the shared default in FfiConverterRustBuffer,
 * which leaves only the last three methods specific to this type.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeLiveRoomInfoItem implements FfiConverterRustBuffer<LiveRoomInfoItem> {

    /**
     * One shared instance serves every caller; the class keeps no fields, so callers cannot
     * interfere with each other through it.
     */
    @NotNull
    public static final FfiConverterTypeLiveRoomInfoItem INSTANCE = new FfiConverterTypeLiveRoomInfoItem();

    private FfiConverterTypeLiveRoomInfoItem() {
    }

    @Override
    @NotNull
    public LiveRoomInfoItem lift(@NotNull RustBuffer.ByValue byValue) {
        // Passes this converter, not a new one, so the shared default works on LiveRoomInfoItem
        // without any per-type code here.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public LiveRoomInfoItem liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull LiveRoomInfoItem liveRoomInfoItem) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, liveRoomInfoItem);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull LiveRoomInfoItem liveRoomInfoItem) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, liveRoomInfoItem);
    }

    @Override
    public void write(@NotNull LiveRoomInfoItem value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The voice list may be absent; the optional converter encodes absence, so this method
        // needs no null branch for it.
        FfiConverterOptionalSequenceTypeVoiceItem.INSTANCE.write(value.getVoiceList(), buf);
        FfiConverterInt.INSTANCE.write(value.getRow(), buf);
        FfiConverterInt.INSTANCE.write(value.getType(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull LiveRoomInfoItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The sum must cover exactly the fields that write emits. If it were smaller, a buffer
        // sized from it would be too small for write.
        return FfiConverterOptionalSequenceTypeVoiceItem.INSTANCE.allocationSize_I7RO_PI(value.getVoiceList())
                + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getRow())
                + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getType());
    }

    @Override
    @NotNull
    public LiveRoomInfoItem read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates arguments left to right, so these reads consume the buffer in write's
        // order: voice list, row, type.
        return new LiveRoomInfoItem(FfiConverterOptionalSequenceTypeVoiceItem.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }
}
