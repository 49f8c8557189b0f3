/*
 * Encodes a list of Integer values into a byte buffer and decodes it back again, for use with
 * RustBuffer. The layout is a 4-byte element count, then each element as FfiConverterInt writes
 * it, in iteration order. read consumes that same layout in the same order. allocationSize_I7RO_PI
 * reports its byte length, and the lift and lower methods hand this singleton to the interface's
 * default implementations.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterSequenceInt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,5900:1\n1563#2:5901\n1634#2,3:5902\n32#3,2:5905\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterSequenceInt\n*L\n4580#1:5901\n4580#1:5902,3\n4586#1:5905,2\n*E\n")
public final class FfiConverterSequenceInt implements FfiConverterRustBuffer<List<Integer>> {
    /**
     * The only instance. It is built in the static block, and the private constructor stops others
     * being made.
     */
    @NonNull
    public static final FfiConverterSequenceInt INSTANCE;

    /**
     * Adds 4 bytes for the count prefix to the sizes FfiConverterInt reports for each element. An
     * empty list gives 4. If each element reported 4 bytes, a three-element list would give 4 + 12
     * = 16.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull List<Integer> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<Integer> iterable = (Iterable) value;
        // Because a List is a Collection, collectionSizeOrDefault returns value.size() here, so
        // the sizes list is allocated once at the right capacity.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int element = ((Number) iterator.next()).intValue();
            long size = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(element);
            sizes.add(size);
        }
        // 4 bytes for the element count, then the size of every element
        return 4L + CollectionsKt.sumOfLong((Iterable) sizes);
    }

    /**
     * Passes this converter to the shared default implementation. Only read, write and the size
     * method in this class are specific to Integer lists.
     */
    @Override
    @NonNull
    public List<Integer> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<Integer> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<Integer> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NonNull
    public List<Integer> read(@NonNull ByteBuffer buf) {
        // The count is read first from the buffer's current position. Fewer than 4 remaining bytes
        // throws BufferUnderflowException, and a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        Intrinsics.checkNotNullParameter(buf, "buf");
        int len = buf.getInt();
        ArrayList list = new ArrayList(len);
        int i = 0;
        // Reads exactly len elements, each advancing buf; a count of 0 returns an empty list and
        // leaves buf just past the prefix.
        while (i < len) {
            i++;
            list.add(FfiConverterInt.INSTANCE.read(buf));
        }
        return (List<Integer>) list;
    }

    @Override
    public void write(@NonNull List<Integer> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count goes first so read knows how many elements follow. putInt throws
        // BufferOverflowException if buf lacks room.
        buf.putInt(value.size());
        Iterable<Integer> items = value;
        Iterator<Integer> iterator = items.iterator();
        // Elements are written in iteration order, which is the order read puts them back into the
        // list.
        while (iterator.hasNext()) {
            int element = iterator.next().intValue();
            FfiConverterInt.INSTANCE.write(element, buf);
        }
    }

    @Override
    @NonNull
    public List<Integer> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    private FfiConverterSequenceInt() {
    }

    static {
        // Created during class initialization, so INSTANCE is set before any caller can reach it.
        FfiConverterSequenceInt ffiConverterSequenceInt = new FfiConverterSequenceInt();
        INSTANCE = ffiConverterSequenceInt;
    }
}
