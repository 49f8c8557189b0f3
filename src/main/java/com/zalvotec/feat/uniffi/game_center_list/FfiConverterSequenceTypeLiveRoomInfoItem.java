/*
 * Converts lists of LiveRoomInfoItem to and from a byte layout that starts with a 4-byte int
 * count, followed by each element's bytes from the shared FfiConverterTypeLiveRoomInfoItem
 * singleton. write produces that layout, read consumes it in the same order, and
 * allocationSize_I7RO_PI predicts its length. The RustBuffer entry points pass this converter to
 * DefaultImpls, which shares that handling across converters. The class holds no fields, so the
 * one INSTANCE serves every caller.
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

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeLiveRoomInfoItem\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeLiveRoomInfoItem\n*L\n3752#1:4148\n3752#1:4149,3\n3758#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeLiveRoomInfoItem implements FfiConverterRustBuffer {

    @NotNull
    public static final FfiConverterSequenceTypeLiveRoomInfoItem INSTANCE = new FfiConverterSequenceTypeLiveRoomInfoItem();

    private FfiConverterSequenceTypeLiveRoomInfoItem() {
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
     * Mirrors write: it counts 4 bytes for the int count plus each element's size from the same
     * element converter. For example, items of 10, 12 and 8 bytes give 34, and an empty list gives
     * 4.
     */
    public long allocationSize_I7RO_PI(@NotNull List<LiveRoomInfoItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable iterable = (Iterable) value;
        // Because a List is a Collection, the capacity here is its exact size; the default of 10
        // would apply only to other iterables.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(FfiConverterTypeLiveRoomInfoItem.INSTANCE.allocationSize_I7RO_PI((LiveRoomInfoItem) iterator.next()));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull List<LiveRoomInfoItem> list) {
        return DefaultImpls.lower(this, list);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull List<LiveRoomInfoItem> list) {
        return DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NotNull
    public List<LiveRoomInfoItem> lift(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public List<LiveRoomInfoItem> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public List<LiveRoomInfoItem> read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The count is read before any element, so the buffer position must sit at the start of a
        // list laid out by write.
        int length = byteBuffer.getInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException before
        // any element is consumed.
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(FfiConverterTypeLiveRoomInfoItem.INSTANCE.read(byteBuffer));
        }
        return arrayList;
    }

    public void write(@NotNull List<LiveRoomInfoItem> value, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // read depends on this prefix to know how many elements follow, so it must come first; an
        // empty list writes only a zero.
        byteBuffer.putInt(value.size());
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            FfiConverterTypeLiveRoomInfoItem.INSTANCE.write((LiveRoomInfoItem) iterator.next(), byteBuffer);
        }
    }
}
