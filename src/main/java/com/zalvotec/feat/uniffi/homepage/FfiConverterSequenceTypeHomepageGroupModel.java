/*
 * Turns lists of HomepageGroupModel into RustBuffer bytes and back, handing each model to
 * FfiConverterTypeHomepageGroupModel. Sizing and writing walk the list in the same order, so the
 * space allocated matches the bytes written.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes a list of HomepageGroupModel as a 4-byte element count, then each element in list order.
 */
public final class FfiConverterSequenceTypeHomepageGroupModel implements FfiConverterRustBuffer<List<HomepageGroupModel>> {
    @NonNull
    public static final FfiConverterSequenceTypeHomepageGroupModel INSTANCE = new FfiConverterSequenceTypeHomepageGroupModel();

    private FfiConverterSequenceTypeHomepageGroupModel() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<HomepageGroupModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // 4 bytes for the element count
        long size = 4L;
        for (HomepageGroupModel it : value) {
            // Three models of 8 bytes each give 4 + 24 = 28 bytes.
            size += FfiConverterTypeHomepageGroupModel.INSTANCE.allocationSize_I7RO_PI(it);
        }
        return size;
    }

    @Override
    @NonNull
    public List<HomepageGroupModel> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        // Presizes the list from the count; a negative count makes the constructor throw.
        ArrayList<HomepageGroupModel> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Each model's read advances the buffer to the start of the next one.
            list.add(FfiConverterTypeHomepageGroupModel.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<HomepageGroupModel> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count must precede the elements, because read takes it as the number of models to
        // read.
        buf.putInt(value.size());
        for (HomepageGroupModel it : value) {
            FfiConverterTypeHomepageGroupModel.INSTANCE.write(it, buf);
        }
    }
}
