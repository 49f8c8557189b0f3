/*
 * Encodes lists of RecommentUserItem as a 4-byte int count followed by each item's bytes, and
 * decodes that layout back into a list. Item bytes come from the shared
 * FfiConverterTypeRecommentUserItem singleton, used by the size, write and read paths alike, so
 * the three stay in step. The RustBuffer lowering and lifting methods delegate to DefaultImpls
 * with this converter as the argument. The object is stateless, so INSTANCE is its only instance.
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

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeRecommentUserItem\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeRecommentUserItem\n*L\n3827#1:4148\n3827#1:4149,3\n3833#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeRecommentUserItem implements FfiConverterRustBuffer {

    @NotNull
    public static final FfiConverterSequenceTypeRecommentUserItem INSTANCE = new FfiConverterSequenceTypeRecommentUserItem();

    private FfiConverterSequenceTypeRecommentUserItem() {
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
     * Mirrors the bytes write emits: a 4-byte count plus each item's size. For example, four items
     * of 5 bytes each give 24, and an empty list gives 4.
     */
    public long allocationSize_I7RO_PI(@NotNull List<RecommentUserItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable iterable = (Iterable) value;
        // The input is a List, so this collects exactly one size per item with a capacity equal to
        // its size; 10 is only the fallback for iterables of unknown size.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(FfiConverterTypeRecommentUserItem.INSTANCE.allocationSize_I7RO_PI((RecommentUserItem) iterator.next()));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull List<RecommentUserItem> list) {
        return DefaultImpls.lower(this, list);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull List<RecommentUserItem> list) {
        return DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NotNull
    public List<RecommentUserItem> lift(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public List<RecommentUserItem> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public List<RecommentUserItem> read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Reading starts with the count, which decides how many items are decoded. Items keep the
        // order in which they were written, including any duplicates.
        int length = byteBuffer.getInt();
        // If the count read is negative, the ArrayList constructor throws
        // IllegalArgumentException.
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(FfiConverterTypeRecommentUserItem.INSTANCE.read(byteBuffer));
        }
        return arrayList;
    }

    public void write(@NotNull List<RecommentUserItem> value, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The count goes first because read uses it to bound its loop; for an empty list, only
        // this zero int is written.
        byteBuffer.putInt(value.size());
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            FfiConverterTypeRecommentUserItem.INSTANCE.write((RecommentUserItem) iterator.next(), byteBuffer);
        }
    }
}
