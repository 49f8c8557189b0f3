/*
 * Serializes a list of DbUserInfoRecord values to and from a byte buffer. The layout is a 4-byte
 * signed element count followed by each record as encoded by FfiConverterTypeDBUserInfoRecord. The
 * single shared INSTANCE holds no state. allocationSize_I7RO_PI, write and read walk the list in
 * the same order, so a buffer sized by the first is filled by write and consumed record by record
 * by read. The lift and lower methods pass this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceTypeDBUserInfoRecord\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4728:1\n1563#2:4729\n1634#2,3:4730\n32#3,2:4733\n*S KotlinDebug\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceTypeDBUserInfoRecord\n*L\n3146#1:4729\n3146#1:4730,3\n3152#1:4733,2\n*E\n")
public final class FfiConverterSequenceTypeDBUserInfoRecord implements FfiConverterRustBuffer<List<DbUserInfoRecord>> {
    @NonNull
    public static final FfiConverterSequenceTypeDBUserInfoRecord INSTANCE = new FfiConverterSequenceTypeDBUserInfoRecord();

    private FfiConverterSequenceTypeDBUserInfoRecord() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<DbUserInfoRecord> value) {
        // Collects each record's encoded size in a list presized to the input's size, then sums
        // them. For two records sized 30 and 50 the result is 4 + 80 = 84 bytes, and an empty list
        // gives 4.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (DbUserInfoRecord record : value) {
            sizes.add(FfiConverterTypeDBUserInfoRecord.INSTANCE.allocationSize_I7RO_PI(record));
        }
        // 4-byte element count followed by every element
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<DbUserInfoRecord> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<DbUserInfoRecord> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<DbUserInfoRecord> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<DbUserInfoRecord> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NonNull
    public List<DbUserInfoRecord> read(@NonNull ByteBuffer buf) {
        // The count must be read first because it fixes how many record reads follow. A count of
        // zero yields an empty list, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException before any record is read.
        int count = buf.getInt();
        ArrayList<DbUserInfoRecord> list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            list.add(FfiConverterTypeDBUserInfoRecord.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<DbUserInfoRecord> value, @NonNull ByteBuffer buf) {
        // The prefix is the list's size at this moment, so the loop below must emit exactly that
        // many records for read to stop at the right place.
        buf.putInt(value.size());
        for (DbUserInfoRecord record : value) {
            FfiConverterTypeDBUserInfoRecord.INSTANCE.write(record, buf);
        }
    }
}
