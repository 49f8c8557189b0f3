/*
 * Converts lists of IconImgInfos: a four-byte element count followed by each element in the form
 * IconImgInfosConverter produces. Lifting and lowering a whole list in a RustBuffer goes through
 * the FfiConverter defaults. read, write and allocationSize_I7RO_PI do the element-level work
 * through IconImgInfosConverter.INSTANCE, not through a FfiConverterType-named converter.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterSequenceTypeIconImgInfos\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2520:1\n1563#2:2521\n1634#2,3:2522\n32#3,2:2525\n*S KotlinDebug\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterSequenceTypeIconImgInfos\n*L\n2317#1:2521\n2317#1:2522,3\n2323#1:2525,2\n*E\n"})
public final class FfiConverterSequenceTypeIconImgInfos implements FfiConverter<List<IconImgInfos>> {

    // Single shared instance, since the converter keeps no state.
    @NonNull
    public static final FfiConverterSequenceTypeIconImgInfos INSTANCE = new FfiConverterSequenceTypeIconImgInfos();

    @Override // com.zalvotec.core.uniffi.user.FfiConverter
    @NonNull
    public List<IconImgInfos> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull
    public List<IconImgInfos> liftFromRustBufferChecked(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull List<IconImgInfos> list) {
        return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, list);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<IconImgInfos> list) {
        return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, list);
    }

    // Reads the count, then calls IconImgInfosConverter.read that many times, each call advancing
    // the buffer's position. With a count of 0, nothing beyond the four count bytes is consumed
    // and an empty list is returned.
    @NonNull
    @Override
    public  List<IconImgInfos> read(@NonNull ByteBuffer buf) {
        int len = buf.getInt();
        List<IconImgInfos> itemList = new ArrayList<>(len);
        for(int i=0;i<len;i++){
            itemList.add(IconImgInfosConverter.INSTANCE.read(buf));

        }
        return itemList;
    }

    // The layout must mirror read: the count first, then the elements in iteration order. Writing
    // the elements before the count would make read take element bytes as the count.
    @Override
    public void write(@NonNull List<IconImgInfos> value,@NonNull ByteBuffer buf) {
        buf.putInt(value.size());
        for (IconImgInfos kotlinValue:value) {
            IconImgInfosConverter.INSTANCE.write(kotlinValue,buf);
        }
    }

    // Adds four bytes for the count to the sum of each element's size as reported by
    // IconImgInfosConverter. The total is only as exact as those per-element figures.
    @Override
    public long allocationSize_I7RO_PI(@NonNull List<IconImgInfos> list) {
        Iterable<IconImgInfos> iterable = list;
        Iterator<IconImgInfos> it = iterable.iterator();
        // Gives the list's own size as capacity, and 10 only if the Iterable were not a
        // Collection.
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList<Long> destination = new ArrayList<>(collectionSizeOrDefault);
        while (it.hasNext() != false) {
            destination.add(IconImgInfosConverter.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // Four bytes for the element count plus the size of every element.
        return 4L + CollectionsKt.sumOfLong(destination);
    }

    // Goes through liftFromRustBuffer, like the interface default.
    @Override
    public List<IconImgInfos> lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }
}
