/*
 * Converts a list of PassportBindInfoFFi records to and from a 4-byte count followed by each
 * record in the form FfiConverterTypePassportBindInfoFFi gives it. The size, write and read
 * methods all use that record converter, so they agree on each record's bytes. read and write move
 * through a single buffer whose position is shared with the enclosing value. lift and lower hand
 * this converter to the FfiConverterRustBuffer.DefaultImpls helpers. The class has no state
 * besides INSTANCE, which the static block sets once.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPassportFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PassportFfi.kt\ncom/wodi/sdk/uniffi/passport/FfiConverterSequenceTypePassportBindInfoFFi\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,3252:1\n1563#2:3253\n1634#2,3:3254\n32#3,2:3257\n*S KotlinDebug\n*F\n+ 1 PassportFfi.kt\ncom/wodi/sdk/uniffi/passport/FfiConverterSequenceTypePassportBindInfoFFi\n*L\n2745#1:3253\n2745#1:3254,3\n2751#1:3257,2\n*E\n")
public final class FfiConverterSequenceTypePassportBindInfoFFi implements FfiConverterRustBuffer<List<PassportBindInfoFFi>> {
    /**
     * This is the single instance, since the constructor is private.
     */
    @NonNull
    public static final FfiConverterSequenceTypePassportBindInfoFFi INSTANCE;

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<PassportBindInfoFFi> value) {
        // A null list passed from Java throws NullPointerException here.
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<PassportBindInfoFFi> iterable = value;
        // Adds up the size of each element. With three elements of 10, 20 and 5 bytes, the total
        // is 4 + 35 = 39 bytes.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // With no elements the sum is 0 and the method returns 4.
        for (PassportBindInfoFFi item : iterable) {
            sizes.add(FfiConverterTypePassportBindInfoFFi.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // 4 bytes for the element count
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<PassportBindInfoFFi> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<PassportBindInfoFFi> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<PassportBindInfoFFi> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NonNull
    public List<PassportBindInfoFFi> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is a signed int. A negative value makes the ArrayList constructor throw
        // IllegalArgumentException. Elements must be read in the same order write produced them.
        int seq_size = buf.getInt();
        // Preallocating from the count means appending seq_size records never resizes the list.
        ArrayList<PassportBindInfoFFi> res = new ArrayList<>(seq_size);
        for (int i = 0; i < seq_size; i++) {
            // Each record's read leaves the position at the start of the next. A short buffer
            // throws BufferUnderflowException.
            res.add(FfiConverterTypePassportBindInfoFFi.INSTANCE.read(buf));
        }
        // A count of 0 gives back an empty ArrayList.
        return res;
    }

    @Override
    public void write(@NonNull List<PassportBindInfoFFi> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count goes first so read knows how many elements follow. An empty list writes only a
        // count of 0.
        buf.putInt(value.size());
        for (PassportBindInfoFFi item : value) {
            // Records follow the list's iteration order, which read reproduces. Overrunning the
            // buffer's limit throws BufferOverflowException.
            FfiConverterTypePassportBindInfoFFi.INSTANCE.write(item, buf);
        }
    }

    @Override
    @NonNull
    public List<PassportBindInfoFFi> lift(@NonNull RustBuffer.ByValue byValue) {
        // This matches what the default lift would give, reached through the static helper.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    private FfiConverterSequenceTypePassportBindInfoFFi() {
    }

    static {
        INSTANCE = new FfiConverterSequenceTypePassportBindInfoFFi();
    }
}
