/*
 * Encodes and decodes lists of MineItem as a 4-byte count followed by each item in the format of
 * FfiConverterTypeMineItem. read and write must stay mirror images, since read relies on the count
 * to know how many items to consume and on the items appearing in write's order.
 * allocationSize_I7RO_PI adds up the per-item sizes plus the count prefix. Conversions to and from
 * a whole RustBuffer go through FfiConverterRustBuffer.DefaultImpls with this object passed in.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPersonalApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterSequenceTypeMineItem\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,1813:1\n1563#2:1814\n1634#2,3:1815\n32#3,2:1818\n*S KotlinDebug\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterSequenceTypeMineItem\n*L\n1638#1:1814\n1638#1:1815,3\n1644#1:1818,2\n*E\n"})
public final class FfiConverterSequenceTypeMineItem implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterSequenceTypeMineItem INSTANCE;

    private FfiConverterSequenceTypeMineItem() {
    }

    // Untyped interface methods delegate to the typed overloads below
    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // An argument that is not a List throws ClassCastException here; the items themselves are
        // not checked by this cast.
        return allocationSize_I7RO_PI((List) o);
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

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @NonNull
    @Override
    public List<MineItem> lift(@NonNull RustBuffer.ByValue value) {
        // Unchecked cast of the shared lift result to a MineItem list.
        return (List<MineItem>)FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<MineItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return (List<MineItem>)FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    
    public RustBuffer.ByValue lower(@NonNull List<MineItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<MineItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    public long allocationSize_I7RO_PI(@NonNull List<MineItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final Iterable<MineItem> iterable = value;
        // Each item's size is stored first and summed afterwards; the backing list starts with
        // room for every item.
        final Collection<Long> list = (Collection<Long>)new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) iterable, 10));
        for (final MineItem mineItem : iterable) {
            list.add(FfiConverterTypeMineItem.INSTANCE.allocationSize_I7RO_PI(mineItem));
        }
        // The 4 covers the int count; for items of 8 and 16 bytes the result is 28, and for no
        // items it is 4.
        return 0L + CollectionsKt.sumOfLong((Iterable<Long>)list) + 4;
    }

    @Override
    @NonNull
    public List<MineItem> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A buffer with under 4 bytes left throws BufferUnderflowException here; a negative count
        // throws IllegalArgumentException from the ArrayList constructor.
        final int size = buf.getInt();
        final ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; ++i) {
            // Items are decoded one after another from the current buffer position.
            list.add(FfiConverterTypeMineItem.INSTANCE.read(buf));
        }
        return (List<MineItem>)list;
    }

    
    public void write(@NonNull List<MineItem> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The list size is written as the prefix read expects, before any item.
        buf.putInt(value.size());
        final Iterator<MineItem> iterator = value.iterator();
        while (iterator.hasNext()) {
            FfiConverterTypeMineItem.INSTANCE.write(iterator.next(), buf);
        }
    }

    static {
        // Created once when the class loads; every caller shares this object.
        INSTANCE = new FfiConverterSequenceTypeMineItem();
    }
}
