/*
 * Translates between a RecommendedFriendRoom list that may be null and its bridge encoding. The
 * encoding is one tag byte, 0 for absent and 1 for present, and after a 1
 * FfiConverterSequenceTypeRecommendedFriendRoom writes and reads the items. allocationSize_I7RO_PI
 * reports the same byte count that write produces, and read reverses write in the same order. The
 * Object methods cast and forward. lift, liftFromRustBuffer, lower and lowerIntoRustBuffer hand
 * the work to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeRecommendedFriendRoom implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeRecommendedFriendRoom INSTANCE = new FfiConverterOptionalSequenceTypeRecommendedFriendRoom();

    private FfiConverterOptionalSequenceTypeRecommendedFriendRoom() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List) obj);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    /**
     * A null reference casts to List without error, so a null passed here reaches the typed write
     * and is encoded as the single byte 0.
     */
    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List) obj, byteBuffer);
    }

    /**
     * The size adds up as 1 for the tag plus whatever the sequence converter counts, for example 1
     * + 40 = 41.
     */
    public long allocationSize_I7RO_PI(@Nullable List<RecommendedFriendRoom> list) {
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeRecommendedFriendRoom.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    @Nullable
    public List<RecommendedFriendRoom> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<RecommendedFriendRoom> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<RecommendedFriendRoom> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<RecommendedFriendRoom> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The ternary reads the tag exactly once, and only the nonzero branch calls the sequence
        // reader.
        return byteBuffer.get() == ((byte) 0) ? null : FfiConverterSequenceTypeRecommendedFriendRoom.INSTANCE.read(byteBuffer);
    }

    public void write(@Nullable List<RecommendedFriendRoom> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (list == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterSequenceTypeRecommendedFriendRoom.INSTANCE.write(list, byteBuffer);
    }

    @Override
    @Nullable
    public List<RecommendedFriendRoom> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
