/*
 * Converts lists of HeadDress records using the same layout as the other sequence converters: a
 * four-byte count, then each record as FfiConverterTypeHeadDress writes it. RustBuffer-level lift
 * and lower calls go through the FfiConverter defaults. read, write and allocationSize_I7RO_PI
 * loop over the elements and delegate each one to FfiConverterTypeHeadDress.INSTANCE.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterSequenceTypeHeadDress\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2520:1\n1563#2:2521\n1634#2,3:2522\n32#3,2:2525\n*S KotlinDebug\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterSequenceTypeHeadDress\n*L\n2292#1:2521\n2292#1:2522,3\n2298#1:2525,2\n*E\n"})
public final class FfiConverterSequenceTypeHeadDress implements FfiConverter<List<HeadDress>> {

    // Stateless shared instance used wherever a HeadDress list is nested.
    @NonNull
    public static final FfiConverterSequenceTypeHeadDress INSTANCE = new FfiConverterSequenceTypeHeadDress();

    @Override // com.zalvotec.core.uniffi.user.FfiConverter
    @NonNull
    public List<HeadDress> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull
    public List<HeadDress> liftFromRustBufferChecked(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull List<HeadDress> list) {
    return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, list);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<HeadDress> list) {
        return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, list);
    }

    // Adds 4 for the count to each element's estimated size. Each estimate is the dress URL string
    // size plus three int sizes. An empty list therefore costs exactly 4.
    @Override
    public long allocationSize_I7RO_PI(@NonNull List<HeadDress> list) {
    Iterable<HeadDress> iterable = list;
    Iterator<HeadDress> it = iterable.iterator();
    // Kotlin's collectionSizeOrDefault gives the list's size here, and falls back to 10 only for a
    // non-Collection Iterable.
    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
    ArrayList<Long> destination = new ArrayList<>(collectionSizeOrDefault);
        while (it.hasNext() != false) {
            destination.add(FfiConverterTypeHeadDress.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
    // Four bytes for the element count plus the size of every element.
    return 4L + CollectionsKt.sumOfLong(destination);
    }

    @NonNull
    @Override
    public List<HeadDress> read(@NonNull ByteBuffer buf) {
    // The count prefix sets how many records follow. Each FfiConverterTypeHeadDress.read advances
    // the buffer past one record, so the records must be read strictly in sequence. A negative
    // count makes the ArrayList constructor throw IllegalArgumentException.
    int len = buf.getInt();
        List<HeadDress> temporaryCollection = new ArrayList<>(len);

        for(int i=0;i<len;i++){
            temporaryCollection.add(FfiConverterTypeHeadDress.INSTANCE.read(buf));

        }

        return temporaryCollection;
    }

    @Override
    public void write(@NonNull List<HeadDress> value,@NonNull ByteBuffer buf){
        // The element count comes first so that read knows how many records to pull. The records
        // follow in the list's iteration order.
        buf.putInt(value.size());
        for (HeadDress kotlinValue:value) {
            FfiConverterTypeHeadDress.INSTANCE.write(kotlinValue,buf);
        }
    }

    // Routes through liftFromRustBuffer exactly as the interface default would.
    @Override
    public List<HeadDress> lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }
}
