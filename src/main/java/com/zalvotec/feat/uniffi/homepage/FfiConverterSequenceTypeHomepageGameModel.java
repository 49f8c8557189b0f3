/*
 * Turns lists of HomepageGameModel into RustBuffer bytes and back, handing each element to
 * FfiConverterTypeHomepageGameModel. The length prefix written here is what read uses to know how
 * many models follow.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes a list of HomepageGameModel as a 4-byte element count, then each element in list order.
 */
public final class FfiConverterSequenceTypeHomepageGameModel implements FfiConverterRustBuffer<List<HomepageGameModel>> {
    @NonNull
    public static final FfiConverterSequenceTypeHomepageGameModel INSTANCE = new FfiConverterSequenceTypeHomepageGameModel();

    private FfiConverterSequenceTypeHomepageGameModel() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<HomepageGameModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // 4 bytes for the element count
        long size = 4L;
        // For two models of 10 and 14 bytes, the total is 4 + 10 + 14 = 28.
        for (HomepageGameModel it : value) {
            size += FfiConverterTypeHomepageGameModel.INSTANCE.allocationSize_I7RO_PI(it);
        }
        return size;
    }

    @Override
    @NonNull
    public List<HomepageGameModel> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // A negative count throws here from the ArrayList constructor; a count larger than the
        // bytes that remain fails later, when an element read runs out of data.
        ArrayList<HomepageGameModel> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Each element read starts where the previous one ended, so order on the wire is list
            // order.
            list.add(FfiConverterTypeHomepageGameModel.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<HomepageGameModel> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // read relies on this count matching the number of models that follow.
        buf.putInt(value.size());
        for (HomepageGameModel it : value) {
            FfiConverterTypeHomepageGameModel.INSTANCE.write(it, buf);
        }
    }
}
