/*
 * Maps a LiveRoomInfoItem list that may be null to and from the byte stream used with RustBuffer.
 * It stores a presence byte and then, only for a non-null list, the bytes from
 * FfiConverterSequenceTypeLiveRoomInfoItem. The typed methods do the work, and the Object
 * overrides meet the FfiConverterRustBuffer interface by casting. The buffer-level lift and lower
 * calls go to the interface's DefaultImpls with this singleton.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeLiveRoomInfoItem implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeLiveRoomInfoItem INSTANCE = new FfiConverterOptionalSequenceTypeLiveRoomInfoItem();

    private FfiConverterOptionalSequenceTypeLiveRoomInfoItem() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List) obj);
    }

    /**
     * The cast sends lower(Object) to the typed lower(List), so both entry points produce the same
     * RustBuffer for the same list.
     */
    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List) obj, byteBuffer);
    }

    /**
     * The extra 1 is the presence byte. Without it, buffers would be sized one byte smaller than
     * write needs.
     */
    public long allocationSize_I7RO_PI(@Nullable List<LiveRoomInfoItem> list) {
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeLiveRoomInfoItem.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    @Nullable
    public List<LiveRoomInfoItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<LiveRoomInfoItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<LiveRoomInfoItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<LiveRoomInfoItem> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        return byteBuffer.get() == ((byte) 0) ? null : FfiConverterSequenceTypeLiveRoomInfoItem.INSTANCE.read(byteBuffer);
    }

    public void write(@Nullable List<LiveRoomInfoItem> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (list == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        // Byte 1 marks presence. read accepts any nonzero value, but write only ever emits 0 or 1.
        byteBuffer.put((byte) 1);
        FfiConverterSequenceTypeLiveRoomInfoItem.INSTANCE.write(list, byteBuffer);
    }

    @Override
    @Nullable
    public List<LiveRoomInfoItem> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
