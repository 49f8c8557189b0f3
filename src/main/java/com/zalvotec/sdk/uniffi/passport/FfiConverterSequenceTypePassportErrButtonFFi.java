/*
 * Serializes lists of PassportErrButtonFFi as a 4-byte signed count followed by each element in
 * order, delegating each element to FfiConverterTypePassportErrButtonFFi. write, read and
 * allocationSize_I7RO_PI share that one layout and must stay in step. The lift and lower entry
 * points reach these methods through the interface's default implementations, which receive this
 * instance. INSTANCE holds the one shared converter, created during class initialization.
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

@SourceDebugExtension("SMAP\nPassportFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PassportFfi.kt\ncom/wodi/sdk/uniffi/passport/FfiConverterSequenceTypePassportErrButtonFFi\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,3252:1\n1563#2:3253\n1634#2,3:3254\n32#3,2:3257\n*S KotlinDebug\n*F\n+ 1 PassportFfi.kt\ncom/wodi/sdk/uniffi/passport/FfiConverterSequenceTypePassportErrButtonFFi\n*L\n2770#1:3253\n2770#1:3254,3\n2776#1:3257,2\n*E\n")
public final class FfiConverterSequenceTypePassportErrButtonFFi implements FfiConverterRustBuffer<List<PassportErrButtonFFi>> {
    @NonNull
    public static final FfiConverterSequenceTypePassportErrButtonFFi INSTANCE;

    /**
     * Sizes the list as 4 bytes of count plus every element's own size. Three buttons sized 8 each
     * give 4 + 24 = 28, and an empty list needs only the 4-byte prefix.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull List<PassportErrButtonFFi> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<PassportErrButtonFFi> iterable = value;
        // Capacity matches the element count for a List, so the per-element sizes collected below
        // never force a resize.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PassportErrButtonFFi item : iterable) {
            sizes.add(FfiConverterTypePassportErrButtonFFi.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // 4 bytes for the element count
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<PassportErrButtonFFi> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<PassportErrButtonFFi> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<PassportErrButtonFFi> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NonNull
    public List<PassportErrButtonFFi> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The leading int tells how many elements follow. A negative value makes new ArrayList
        // throw IllegalArgumentException before anything else is read. A count larger than the
        // data present ends in a buffer underflow inside an element read.
        int seq_size = buf.getInt();
        ArrayList<PassportErrButtonFFi> res = new ArrayList<>(seq_size);
        // Reads advance the buffer's position, so elements must be decoded in the same order write
        // emitted them.
        for (int i = 0; i < seq_size; i++) {
            res.add(FfiConverterTypePassportErrButtonFFi.INSTANCE.read(buf));
        }
        return res;
    }

    @Override
    public void write(@NonNull List<PassportErrButtonFFi> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writes the count first so read knows when to stop. Each element then follows with no
        // separator between them.
        buf.putInt(value.size());
        for (PassportErrButtonFFi item : value) {
            FfiConverterTypePassportErrButtonFFi.INSTANCE.write(item, buf);
        }
    }

    @Override
    @NonNull
    public List<PassportErrButtonFFi> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    private FfiConverterSequenceTypePassportErrButtonFFi() {
    }

    static {
        INSTANCE = new FfiConverterSequenceTypePassportErrButtonFFi();
    }
}
