/*
 * Encodes a list of strings as a four-byte element count followed by each string in list order,
 * with FfiConverterString handling every element. allocationSize adds the count field to the sum
 * of the element sizes, write emits the count before the elements, and read takes the count first
 * and then reads exactly that many strings, so the three must stay in step. lift and lower go
 * through the shared defaults of FfiConverterRustBuffer with this object passed in.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nHomepageIfd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceString\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,3656:1\n1563#2:3657\n1634#2,3:3658\n32#3,2:3661\n*S KotlinDebug\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceString\n*L\n3270#1:3657\n3270#1:3658,3\n3276#1:3661,2\n*E\n"})
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    // Single stateless instance; the constructor is private.
    @NotNull
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    @NotNull
    public List<String> lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public List<String> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull List<String> obj) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, obj);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull List<String> obj) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, obj);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<String> items = value;
        // The sizes list is presized to the list's length, because a List is a Collection; the
        // fallback of 10 applies only to other iterables.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (String element : items) {
            // Each element's size is collected and then summed as a long; two strings needing 5
            // and 7 bytes give 4 + 12 = 16, and an empty list gives just 4.
            sizes.add(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(element));
        }
        // 4 bytes for the element count
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NotNull
    public List<String> read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is read before any element because it says how many strings follow; a negative
        // count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList<String> result = new ArrayList<>(len);
        // Each read moves the buffer position past one string, so elements come back in the order
        // they were written.
        for (int i = 0; i < len; i++) {
            result.add(FfiConverterString.INSTANCE.read(buf));
        }
        return result;
    }

    @Override
    public void write(@NotNull List<String> value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Written first so read knows how many strings follow; an empty list writes only a zero
        // count.
        buf.putInt(value.size());
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            // Elements are written in iteration order, matching the order read rebuilds them.
            FfiConverterString.INSTANCE.write(it.next(), buf);
        }
    }
}
