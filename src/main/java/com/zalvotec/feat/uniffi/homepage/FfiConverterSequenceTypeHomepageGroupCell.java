/*
 * Turns lists of HomepageGroupCell into RustBuffer bytes and back, handing each cell to
 * FfiConverterTypeHomepageGroupCell. The count prefix and the per-cell bytes must be produced and
 * consumed in the same order by all three methods.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes a list of HomepageGroupCell as a 4-byte element count, then each element in list order.
 */
public final class FfiConverterSequenceTypeHomepageGroupCell implements FfiConverterRustBuffer<List<HomepageGroupCell>> {
    @NonNull
    public static final FfiConverterSequenceTypeHomepageGroupCell INSTANCE = new FfiConverterSequenceTypeHomepageGroupCell();

    private FfiConverterSequenceTypeHomepageGroupCell() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<HomepageGroupCell> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // 4 bytes for the element count
        long size = 4L;
        // An empty list sizes to 4, the count alone; each cell adds what its own converter
        // reports.
        for (HomepageGroupCell it : value) {
            size += FfiConverterTypeHomepageGroupCell.INSTANCE.allocationSize_I7RO_PI(it);
        }
        return size;
    }

    @Override
    @NonNull
    public List<HomepageGroupCell> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // The capacity comes straight from the count, so a negative count throws before anything
        // is read.
        ArrayList<HomepageGroupCell> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Reads cells one after another from the shared position, keeping the written order.
            list.add(FfiConverterTypeHomepageGroupCell.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<HomepageGroupCell> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writes value.size() first, then exactly that many cells, which is the layout read
        // expects.
        buf.putInt(value.size());
        for (HomepageGroupCell it : value) {
            FfiConverterTypeHomepageGroupCell.INSTANCE.write(it, buf);
        }
    }
}
