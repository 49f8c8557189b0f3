/*
 * Serializes a RecommentUserItem list that may be null for the RustBuffer bridge. The format is a
 * presence byte, followed by the encoding from FfiConverterSequenceTypeRecommentUserItem when the
 * list exists. Each direction sets or checks that byte before touching the items. The size
 * estimate adds one byte to the sequence size so that buffers fit what write emits. lift and lower
 * pass this object to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeRecommentUserItem implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeRecommentUserItem INSTANCE = new FfiConverterOptionalSequenceTypeRecommentUserItem();

    private FfiConverterOptionalSequenceTypeRecommentUserItem() {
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

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List) obj, byteBuffer);
    }

    /**
     * With a null list the sequence converter is never called, and the result is fixed at 1.
     */
    public long allocationSize_I7RO_PI(@Nullable List<RecommentUserItem> list) {
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeRecommentUserItem.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    public Object lift(Object obj) {
        // The cast to RustBuffer.ByValue means any other argument type throws ClassCastException
        // before lifting starts.
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    @Nullable
    public List<RecommentUserItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<RecommentUserItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<RecommentUserItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<RecommentUserItem> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Only a 0 tag returns null, so the tag, not the list length, decides between null and a
        // decoded list.
        return byteBuffer.get() == ((byte) 0) ? null : FfiConverterSequenceTypeRecommentUserItem.INSTANCE.read(byteBuffer);
    }

    /**
     * Writes 0 and stops for null. Otherwise it writes 1 and lets the sequence converter append
     * the items directly after it.
     */
    public void write(@Nullable List<RecommentUserItem> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (list == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterSequenceTypeRecommentUserItem.INSTANCE.write(list, byteBuffer);
    }

    @Override
    @Nullable
    public List<RecommentUserItem> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
