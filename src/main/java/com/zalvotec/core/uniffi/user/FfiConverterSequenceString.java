/*
 * Serializes a list of strings as a four-byte signed count followed by each element in
 * FfiConverterString's length-prefixed UTF-8 form. Whole-list lifting and lowering go through the
 * FfiConverter defaults. read, write and allocationSize_I7RO_PI do the per-element work by
 * delegating to FfiConverterString.INSTANCE. Other converters, such as the pet detail model's,
 * reuse INSTANCE for nested string lists.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterSequenceString\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2520:1\n1563#2:2521\n1634#2,3:2522\n32#3,2:2525\n*S KotlinDebug\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterSequenceString\n*L\n2267#1:2521\n2267#1:2522,3\n2273#1:2525,2\n*E\n"})
public final class FfiConverterSequenceString implements FfiConverter<List<String>> {

    // The converter has no fields, so one shared object serves every caller.
    @NonNull
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    @Override // com.zalvotec.core.uniffi.user.FfiConverter
    @NonNull
    public List<String> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull
    public List<String> liftFromRustBufferChecked(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, rbuf);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull List<String> value) {
       return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<String> value) {
        return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, value);
    }

    // Returns an upper bound rather than an exact size. For ["ab", "c"] it gives 4 + (2*3+4) +
    // (1*3+4) = 21, while write emits only 4 + 6 + 5 = 15 bytes.
    @Override
    public long allocationSize_I7RO_PI(@NonNull List<String> list) {
        Iterable<String> iterable = list;
        Iterator<String> it = iterable.iterator();
        // Presizes the list of sizes to the collection's size, or to 10 when the Iterable is not a
        // Collection.
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList<Long> arrayList = new ArrayList<>(collectionSizeOrDefault);
        while (it.hasNext() != false) {
            arrayList.add(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(it.next()));
        }
        // Four bytes for the element count plus the size of every element.
        return 4L + CollectionsKt.sumOfLong(arrayList);
    }

    @NonNull
    @Override
    public List<String> read(@NonNull ByteBuffer buf) {
        // The count must be read before any element, and each element is consumed from the
        // buffer's current position. The buffer therefore has to sit at the start of a list laid
        // out by write. A count of 0 yields an empty list. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int len = buf.getInt();
        List<String> returnList = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            returnList.add(FfiConverterString.INSTANCE.read(buf));

        }
        return returnList;
    }

    @Override
    public void write(@NonNull List<String> value, @NonNull ByteBuffer buf) {
        // Writes the count read expects, then the elements in list order. If the buffer has less
        // room than the bytes written, put throws BufferOverflowException.
        buf.putInt(value.size());
        for (String kotlinValue:value) {
            FfiConverterString.INSTANCE.write(kotlinValue,buf);
        }
    }

    // Takes the same route as the interface default: liftFromRustBuffer, then the shared checked
    // lift.
    @Override
    public List<String> lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }
}
