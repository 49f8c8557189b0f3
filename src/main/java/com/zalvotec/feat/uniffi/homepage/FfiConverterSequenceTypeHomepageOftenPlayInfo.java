/*
 * Turns lists of HomepageOftenPlayInfo into RustBuffer bytes and back, handing each entry to
 * FfiConverterTypeHomepageOftenPlayInfo. The count prefix written first tells the reader how many
 * entries follow, and both sides walk the list in order.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes a list of HomepageOftenPlayInfo as a 4-byte element count, then each element in list order.
 */
public final class FfiConverterSequenceTypeHomepageOftenPlayInfo implements FfiConverterRustBuffer<List<HomepageOftenPlayInfo>> {
    @NonNull
    public static final FfiConverterSequenceTypeHomepageOftenPlayInfo INSTANCE = new FfiConverterSequenceTypeHomepageOftenPlayInfo();

    private FfiConverterSequenceTypeHomepageOftenPlayInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<HomepageOftenPlayInfo> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // 4 bytes for the element count
        long size = 4L;
        for (HomepageOftenPlayInfo it : value) {
            // Adds each entry's reported size to the 4 count bytes; a list of one 12-byte entry
            // needs 16 bytes.
            size += FfiConverterTypeHomepageOftenPlayInfo.INSTANCE.allocationSize_I7RO_PI(it);
        }
        return size;
    }

    @Override
    @NonNull
    public List<HomepageOftenPlayInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // The count is used only as the initial capacity; a negative value throws here.
        ArrayList<HomepageOftenPlayInfo> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Entries are read in sequence from the shared position, so they come back in written
            // order.
            list.add(FfiConverterTypeHomepageOftenPlayInfo.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<HomepageOftenPlayInfo> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writes the count and then exactly that many entries, the layout read expects.
        buf.putInt(value.size());
        for (HomepageOftenPlayInfo it : value) {
            FfiConverterTypeHomepageOftenPlayInfo.INSTANCE.write(it, buf);
        }
    }
}
