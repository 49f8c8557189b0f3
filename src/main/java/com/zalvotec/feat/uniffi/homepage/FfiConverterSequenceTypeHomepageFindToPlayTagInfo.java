/*
 * Turns lists of HomepageFindToPlayTagInfo into RustBuffer bytes and back, handing each element to
 * FfiConverterTypeHomepageFindToPlayTagInfo. Sizing, writing and reading visit elements in the
 * same order, so the count prefix and the element bytes line up.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes a list of HomepageFindToPlayTagInfo as a 4-byte element count, then each element in list order.
 */
public final class FfiConverterSequenceTypeHomepageFindToPlayTagInfo implements FfiConverterRustBuffer<List<HomepageFindToPlayTagInfo>> {
    @NonNull
    public static final FfiConverterSequenceTypeHomepageFindToPlayTagInfo INSTANCE = new FfiConverterSequenceTypeHomepageFindToPlayTagInfo();

    private FfiConverterSequenceTypeHomepageFindToPlayTagInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<HomepageFindToPlayTagInfo> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // 4 bytes for the element count
        long size = 4L;
        // Adds each element's own size; an empty list needs only the 4 count bytes.
        for (HomepageFindToPlayTagInfo it : value) {
            size += FfiConverterTypeHomepageFindToPlayTagInfo.INSTANCE.allocationSize_I7RO_PI(it);
        }
        return size;
    }

    @Override
    @NonNull
    public List<HomepageFindToPlayTagInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // The count sets only the initial capacity; a negative count makes the ArrayList
        // constructor throw before any element is read.
        ArrayList<HomepageFindToPlayTagInfo> list = new ArrayList<>(len);
        // Each read advances the shared buffer, so elements come back in the order they were
        // written.
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeHomepageFindToPlayTagInfo.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<HomepageFindToPlayTagInfo> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count goes first so that read can presize its list, and it equals the number of
        // elements the loop writes.
        buf.putInt(value.size());
        for (HomepageFindToPlayTagInfo it : value) {
            FfiConverterTypeHomepageFindToPlayTagInfo.INSTANCE.write(it, buf);
        }
    }
}
