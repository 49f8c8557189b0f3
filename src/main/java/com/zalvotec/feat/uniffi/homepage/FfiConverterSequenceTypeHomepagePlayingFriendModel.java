/*
 * Converts a list of HomepagePlayingFriendModel values to and from a byte layout: a signed 4-byte
 * element count, followed by each element as encoded by
 * FfiConverterTypeHomepagePlayingFriendModel. The single INSTANCE holds no state. allocationSize,
 * write and read must all agree on this layout, and every element's bytes are produced and
 * consumed only through the element converter. The lift and lower entry points pass this converter
 * to the shared RustBuffer default implementation.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nHomepageIfd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceTypeHomepagePlayingFriendModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,3656:1\n1563#2:3657\n1634#2,3:3658\n32#3,2:3661\n*S KotlinDebug\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceTypeHomepagePlayingFriendModel\n*L\n3420#1:3657\n3420#1:3658,3\n3426#1:3661,2\n*E\n")
public final class FfiConverterSequenceTypeHomepagePlayingFriendModel implements FfiConverterRustBuffer<List<HomepagePlayingFriendModel>> {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    @NonNull
    public static final FfiConverterSequenceTypeHomepagePlayingFriendModel INSTANCE = new FfiConverterSequenceTypeHomepagePlayingFriendModel();

    private FfiConverterSequenceTypeHomepagePlayingFriendModel() {
    }

    @Override
    @NonNull
    public List<HomepagePlayingFriendModel> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<HomepagePlayingFriendModel> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<HomepagePlayingFriendModel> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<HomepagePlayingFriendModel> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    /**
     * Gives the exact byte budget for write: 4 for the count plus each element's own size. For
     * example, three elements needing 10, 12 and 8 bytes give 4 + 30 = 34, and an empty list gives
     * 4.
     */
    @Override
    public long allocationSize(@NonNull List<HomepagePlayingFriendModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<HomepagePlayingFriendModel> items = value;
        // Because a List is a Collection, collectionSizeOrDefault returns the list's real size
        // here, so the size list is presized to the element count.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (HomepagePlayingFriendModel it : items) {
            sizes.add(FfiConverterTypeHomepagePlayingFriendModel.INSTANCE.allocationSize(it));
        }
        long sum = CollectionsKt.sumOfLong(sizes);
        // 4 bytes for the element count
        return 4L + sum;
    }

    @Override
    @NonNull
    public List<HomepagePlayingFriendModel> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // This is the count prefix that write emits. A negative value makes the ArrayList
        // constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList<HomepagePlayingFriendModel> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Elements come back in the order write emitted them. Each element read consumes its
            // own bytes and advances buf's position for the next one.
            list.add(FfiConverterTypeHomepagePlayingFriendModel.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<HomepagePlayingFriendModel> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count goes out as an int before any element, matching the getInt in read. buf needs
        // at least allocationSize(value) bytes remaining, or ByteBuffer throws
        // BufferOverflowException.
        buf.putInt(value.size());
        for (HomepagePlayingFriendModel it : value) {
            FfiConverterTypeHomepagePlayingFriendModel.INSTANCE.write(it, buf);
        }
    }
}
