/*
 * Converts lists of BannerItem to and from a byte layout of a 4-byte element count followed by
 * each element as encoded by FfiConverterTypeBannerItem. write emits that layout, read consumes it
 * in the same order, and allocationSize_I7RO_PI reports how many bytes write needs. The lift and
 * lower variants hand this object to FfiConverterRustBuffer.DefaultImpls rather than doing their
 * own buffer work. One shared INSTANCE, built in the static initializer, serves all callers
 * because the constructor is private.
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

@SourceDebugExtension({"SMAP\nPersonalApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterSequenceTypeBannerItem\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,1813:1\n1563#2:1814\n1634#2,3:1815\n32#3,2:1818\n*S KotlinDebug\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterSequenceTypeBannerItem\n*L\n1613#1:1814\n1613#1:1815,3\n1619#1:1818,2\n*E\n"})
public final class FfiConverterSequenceTypeBannerItem implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterSequenceTypeBannerItem INSTANCE;

    private FfiConverterSequenceTypeBannerItem() {
    }

    // Untyped interface methods delegate to the typed overloads below
    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // The cast checks only the outer type: a non-List argument fails here with
        // ClassCastException, but a List holding other types fails only when an element reaches
        // the BannerItem converter.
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
    public List<BannerItem> lift(@NonNull RustBuffer.ByValue value) {
        // The result of the shared lift logic is cast to List<BannerItem> without checking its
        // elements.
        return (List<BannerItem>)FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<BannerItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return (List<BannerItem>)FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    
    public RustBuffer.ByValue lower(@NonNull List<BannerItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<BannerItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    public long allocationSize_I7RO_PI(@NonNull List<BannerItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final Iterable<BannerItem> iterable = value;
        // The size list is presized to the element count, or to 10 if the iterable were not a
        // Collection.
        final Collection<Long> list = (Collection<Long>)new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) iterable, 10));
        for (final BannerItem item : iterable) {
            list.add(FfiConverterTypeBannerItem.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // The total is the element sizes plus 4 bytes for the int count prefix; items of 20, 30
        // and 10 bytes give 64, and an empty list gives 4.
        return 0L + CollectionsKt.sumOfLong((Iterable<Long>)list) + 4;
    }

    @Override
    @NonNull
    public List<BannerItem> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count uses the buffer's byte order and must match what write put; fewer than 4
        // remaining bytes throw BufferUnderflowException, and a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        final int size = buf.getInt();
        final ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; ++i) {
            // Each element read advances the buffer position, so elements come back in the order
            // write emitted them.
            list.add(FfiConverterTypeBannerItem.INSTANCE.read(buf));
        }
        return (List<BannerItem>)list;
    }

    
    public void write(@NonNull List<BannerItem> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count goes before the elements so read knows how many to decode; an empty list
        // writes just these 4 bytes.
        buf.putInt(value.size());
        final Iterator<BannerItem> iterator = value.iterator();
        while (iterator.hasNext()) {
            FfiConverterTypeBannerItem.INSTANCE.write(iterator.next(), buf);
        }
    }

    static {
        INSTANCE = new FfiConverterSequenceTypeBannerItem();
    }
}
