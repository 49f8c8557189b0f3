/*
 * Converts a list of DbGroupMemberRecord values to and from a ByteBuffer as a 4-byte element count
 * followed by each record encoded by FfiConverterTypeDBGroupMemberRecord. write puts the count and
 * then the records in iteration order, read decodes exactly that many records back in the same
 * order, and allocationSize_I7RO_PI reports the total byte length. The lift and lower entry points
 * delegate to the interface's shared default implementations with this converter as the argument.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceTypeDBGroupMemberRecord\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4728:1\n1563#2:4729\n1634#2,3:4730\n32#3,2:4733\n*S KotlinDebug\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceTypeDBGroupMemberRecord\n*L\n3121#1:4729\n3121#1:4730,3\n3127#1:4733,2\n*E\n")
public final class FfiConverterSequenceTypeDBGroupMemberRecord implements FfiConverterRustBuffer {

    /**
     * Because the constructor is private, this field is the only instance; the class keeps no
     * state between calls.
     */
    @NonNull
    public static final FfiConverterSequenceTypeDBGroupMemberRecord INSTANCE = new FfiConverterSequenceTypeDBGroupMemberRecord();

    private FfiConverterSequenceTypeDBGroupMemberRecord() {
    }

    @Override // com.zalvotec.feat.uniffi.information.FfiConverterRustBuffer
    @NonNull
    public List<DbGroupMemberRecord> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is read in the buffer's byte order. Fewer than 4 remaining bytes throws
        // BufferUnderflowException, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int count = buf.getInt();
        List<DbGroupMemberRecord> list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Each member record is read from where the previous one ended. A count of 0 returns
            // an empty list and reads nothing beyond the prefix.
            list.add(FfiConverterTypeDBGroupMemberRecord.INSTANCE.read(buf));
        }
        return list;
    }

    public void write(@NonNull List<DbGroupMemberRecord> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The prefix is the number of records; a list of five members writes 5 followed by five
        // encoded records.
        buf.putInt(value.size());
        Iterator<DbGroupMemberRecord> it = value.iterator();
        while (it.hasNext()) {
            // The buffer must have room for every record, or a put inside the record converter
            // fails after the earlier records are already written.
            FfiConverterTypeDBGroupMemberRecord.INSTANCE.write(it.next(), buf);
        }
    }

    public long allocationSize_I7RO_PI(@NonNull List<DbGroupMemberRecord> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<DbGroupMemberRecord> values = value;
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<DbGroupMemberRecord> it = values.iterator();
        while (it.hasNext()) {
            DbGroupMemberRecord element = it.next();
            // Sizes vary per record, so each one is asked for; records reported at 20, 20 and 25
            // bytes give 4 + 65 = 69.
            sizes.add(FfiConverterTypeDBGroupMemberRecord.INSTANCE.allocationSize_I7RO_PI(element));
        }
        // 4 bytes for the element count, then the size of every element
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<DbGroupMemberRecord> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<DbGroupMemberRecord> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<DbGroupMemberRecord> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<DbGroupMemberRecord> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    // Untyped entry points of the converter interface delegate to the typed overloads.
    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // Non-List input throws ClassCastException; the raw cast does not check element types.
        return allocationSize_I7RO_PI((List) o);
    }

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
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
        // The buffer is passed through unchanged, so the typed write decides how the bytes are
        // laid out.
        write((List) o, buffer);
    }
}
