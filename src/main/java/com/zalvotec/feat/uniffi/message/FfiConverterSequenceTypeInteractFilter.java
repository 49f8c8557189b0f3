/*
 * Lowering writes the count and then each filter through FfiConverterTypeInteractFilter, in list
 * order. Reading undoes this in the same order. allocationSize adds up the same pieces, so the
 * buffer that lowerIntoRustBuffer allocates is sized from them. The RustBuffer-level methods all
 * delegate to the FfiConverterRustBuffer defaults.
 */
package com.zalvotec.feat.uniffi.message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;

/**
 * A list of interaction filters as the native message API passes it: an int count, then each filter.
 */
public final class FfiConverterSequenceTypeInteractFilter implements FfiConverterRustBuffer<List<InteractFilter>> {
    @NonNull
    public static final FfiConverterSequenceTypeInteractFilter INSTANCE = new FfiConverterSequenceTypeInteractFilter();

    private FfiConverterSequenceTypeInteractFilter() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<InteractFilter> value) {
        // The ArrayList is sized to the list's own size; the fallback of 10 applies only to
        // non-collection iterables.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (InteractFilter record : value) {
            // Example: filters sized 20 and 30 bytes add up to 4 + 50 = 54.
            sizes.add(FfiConverterTypeInteractFilter.INSTANCE.allocationSize_I7RO_PI(record));
        }
        // 4-byte element count followed by every element
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<InteractFilter> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<InteractFilter> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<InteractFilter> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<InteractFilter> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NonNull
    public List<InteractFilter> read(@NonNull ByteBuffer buf) {
        // The count is a signed int; a negative value makes the ArrayList constructor throw.
        int count = buf.getInt();
        ArrayList<InteractFilter> list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            // Each element read advances buf, so the filters must lie back to back, exactly as
            // write puts them.
            list.add(FfiConverterTypeInteractFilter.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<InteractFilter> value, @NonNull ByteBuffer buf) {
        // The size goes first so that read knows how many filters follow.
        buf.putInt(value.size());
        for (InteractFilter record : value) {
            FfiConverterTypeInteractFilter.INSTANCE.write(record, buf);
        }
    }
}
