/*
 * Converts a list of Longs to and from a ByteBuffer as a 4-byte element count followed by each
 * element encoded by FfiConverterLong. write and read mirror each other, and
 * allocationSize_I7RO_PI gives the byte length of that layout. The lift and lower methods hand
 * this converter to the interface's default implementations.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceLong\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4728:1\n1563#2:4729\n1634#2,3:4730\n32#3,2:4733\n*S KotlinDebug\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceLong\n*L\n3046#1:4729\n3046#1:4730,3\n3052#1:4733,2\n*E\n")
public final class FfiConverterSequenceLong implements FfiConverterRustBuffer {

    /**
     * The constructor is private and the class has no state, so this shared instance is the only
     * one.
     */
    @NonNull
    public static final FfiConverterSequenceLong INSTANCE = new FfiConverterSequenceLong();

    private FfiConverterSequenceLong() {
    }

    @Override // com.zalvotec.feat.uniffi.information.FfiConverterRustBuffer
    @NonNull
    public List<Long> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is an int even though the elements are longs, and it is read in the buffer's
        // current byte order. Too few remaining bytes throws BufferUnderflowException, and a
        // negative count fails in the ArrayList constructor.
        int count = buf.getInt();
        List<Long> list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Each value is boxed with Long.valueOf. Each read moves the shared buffer position
            // past that element, so the elements stay in the order they were written.
            list.add(Long.valueOf(FfiConverterLong.INSTANCE.read(buf)));
        }
        return list;
    }

    public void write(@NonNull List<Long> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The prefix holds the list size as an int, not a long, matching what read expects.
        buf.putInt(value.size());
        Iterator<Long> it = value.iterator();
        while (it.hasNext()) {
            // A null element throws NullPointerException when it is unboxed, leaving the count
            // already in the buffer.
            FfiConverterLong.INSTANCE.write(it.next().longValue(), buf);
        }
    }

    public long allocationSize_I7RO_PI(@NonNull List<Long> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<Long> values = value;
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<Long> it = values.iterator();
        while (it.hasNext()) {
            long element = it.next().longValue();
            // If each long reported 8 bytes, three elements would total 4 + 24 = 28; an empty list
            // totals just the 4-byte prefix.
            sizes.add(FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(element));
        }
        // 4 bytes for the element count, then the size of every element
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<Long> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<Long> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<Long> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<Long> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    // Untyped entry points of the converter interface delegate to the typed overloads.
    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // The raw cast fails with ClassCastException only when the argument is not a List.
        return allocationSize_I7RO_PI((List) o);
    }

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lower(Object o) {
        return lower((List) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((List) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((List) o, buffer);
    }
}
