/*
 * Converts a ListBean list that may be null between Java and a RustBuffer byte layout. The layout
 * is a one-byte null marker followed, when the list is present, by the encoding from
 * FfiConverterSequenceTypeListBean. Writing, sizing and reading stay symmetric around that marker.
 * lift, lower and lowerIntoRustBuffer hand this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeListBean implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeListBean INSTANCE = new FfiConverterOptionalSequenceTypeListBean();

    private FfiConverterOptionalSequenceTypeListBean() {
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
     * For example, null returns 1L. A list that the sequence converter sizes at 30 bytes returns
     * 31.
     */
    public long allocationSize_I7RO_PI(@Nullable List<ListBean> list) {
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeListBean.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    @Nullable
    public List<ListBean> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<ListBean> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<ListBean> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<ListBean> read(@NonNull ByteBuffer byteBuffer) {
        // A null buffer is rejected with an exception before anything is read, so the position
        // never moves on a missing buffer.
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The relative get advances the position by one, which leaves it on the first sequence
        // byte when the tag is nonzero. A 0 tag returns null and reads nothing more.
        return byteBuffer.get() == ((byte) 0) ? null : FfiConverterSequenceTypeListBean.INSTANCE.read(byteBuffer);
    }

    public void write(@Nullable List<ListBean> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (list == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterSequenceTypeListBean.INSTANCE.write(list, byteBuffer);
    }

    @Override
    @Nullable
    public List<ListBean> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
