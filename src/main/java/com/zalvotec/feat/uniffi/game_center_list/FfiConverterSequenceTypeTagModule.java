/*
 * Moves lists of TagModule across a byte layout made of a 4-byte int count followed by each
 * module's encoding. The encoding comes from the shared FfiConverterTypeTagModule singleton. write
 * emits the layout, read rebuilds the list in the same order, and allocationSize_I7RO_PI predicts
 * the byte length. The RustBuffer entry points give this converter to DefaultImpls for the shared
 * buffer handling. INSTANCE is the single stateless instance.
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

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeTagModule\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeTagModule\n*L\n3852#1:4148\n3852#1:4149,3\n3858#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeTagModule implements FfiConverterRustBuffer {

    @NotNull
    public static final FfiConverterSequenceTypeTagModule INSTANCE = new FfiConverterSequenceTypeTagModule();

    private FfiConverterSequenceTypeTagModule() {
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
     * The result is 4 bytes for the count plus the sum of the module sizes. Modules of 3, 7 and 11
     * bytes give 25, and an empty list gives 4.
     */
    public long allocationSize_I7RO_PI(@NotNull List<TagModule> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable iterable = (Iterable) value;
        // Because the value is a List, the capacity is its size, not the default of 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(FfiConverterTypeTagModule.INSTANCE.allocationSize_I7RO_PI((TagModule) iterator.next()));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull List<TagModule> list) {
        return DefaultImpls.lower(this, list);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull List<TagModule> list) {
        return DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NotNull
    public List<TagModule> lift(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public List<TagModule> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public List<TagModule> read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The count must be read first, since it decides how many modules to decode from the
        // current buffer position.
        int length = byteBuffer.getInt();
        // A negative count throws IllegalArgumentException from the ArrayList constructor before
        // any module is read.
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(FfiConverterTypeTagModule.INSTANCE.read(byteBuffer));
        }
        return arrayList;
    }

    public void write(@NotNull List<TagModule> value, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // read consumes this prefix before any module, so it must be written first; for an empty
        // list it is the only output.
        byteBuffer.putInt(value.size());
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            FfiConverterTypeTagModule.INSTANCE.write((TagModule) iterator.next(), byteBuffer);
        }
    }
}
