/*
 * Serializes lists of OperationPosition as a 4-byte int element count followed by each element's
 * encoding, and deserializes them back the same way. Each element is handled by the shared
 * FfiConverterTypeOperationPosition singleton. write and read walk the list in the same order, and
 * allocationSize_I7RO_PI adds up the bytes write will produce. The lowering and lifting methods
 * hand this converter to DefaultImpls so the RustBuffer handling is not repeated here. With no
 * fields, INSTANCE can be shared.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeOperationPosition\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeOperationPosition\n*L\n3777#1:4148\n3777#1:4149,3\n3783#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeOperationPosition implements FfiConverterRustBuffer {

    @NotNull
    public static final FfiConverterSequenceTypeOperationPosition INSTANCE = new FfiConverterSequenceTypeOperationPosition();

    private FfiConverterSequenceTypeOperationPosition() {
    }

    // Untyped interface entry points delegating to the typed overloads below.
    @Override
    public long allocationSize_I7RO_PI(Object o) {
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

    /**
     * The total equals the element sizes plus 4 for the count prefix. For two positions of 6 and 9
     * bytes it returns 19, and for an empty list it returns 4.
     */
    public long allocationSize_I7RO_PI(@NotNull List<OperationPosition> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable iterable = (Iterable) value;
        // This holds one Long size per element before summing; since the input is a List, the
        // capacity is its own size rather than 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(FfiConverterTypeOperationPosition.INSTANCE.allocationSize_I7RO_PI((OperationPosition) iterator.next()));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull List<OperationPosition> list) {
        return DefaultImpls.lower(this, list);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull List<OperationPosition> list) {
        return DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NotNull
    public List<OperationPosition> lift(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public List<OperationPosition> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public List<OperationPosition> read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The leading int fixes how many elements follow. Elements are appended in the order
        // stored, so order and duplicates survive a write-then-read round trip.
        int length = byteBuffer.getInt();
        // If the count is negative, the ArrayList constructor throws IllegalArgumentException and
        // reading stops before any element is read.
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(FfiConverterTypeOperationPosition.INSTANCE.read(byteBuffer));
        }
        return arrayList;
    }

    public void write(@NotNull List<OperationPosition> value, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The count goes before the elements because read consumes it first; for an empty list,
        // this 4-byte zero is the whole output.
        byteBuffer.putInt(value.size());
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            FfiConverterTypeOperationPosition.INSTANCE.write((OperationPosition) iterator.next(), byteBuffer);
        }
    }
}
