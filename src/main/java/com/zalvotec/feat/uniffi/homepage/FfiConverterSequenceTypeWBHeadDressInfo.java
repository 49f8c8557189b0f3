/*
 * Serializes a list of WbHeadDressInfo values as an int count followed by each item, with
 * FfiConverterTypeWBHeadDressInfo encoding the items. allocationSize sums the per-item sizes plus
 * the count, so that write never outgrows the buffer it is given. read reverses write by taking
 * the count and then decoding that many items. lift and lower reach these methods through the
 * shared RustBuffer default with this converter as the argument.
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

@SourceDebugExtension("SMAP\nHomepageIfd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceTypeWBHeadDressInfo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,3656:1\n1563#2:3657\n1634#2,3:3658\n32#3,2:3661\n*S KotlinDebug\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceTypeWBHeadDressInfo\n*L\n3470#1:3657\n3470#1:3658,3\n3476#1:3661,2\n*E\n")
public final class FfiConverterSequenceTypeWBHeadDressInfo implements FfiConverterRustBuffer<List<WbHeadDressInfo>> {
    /**
     * Single shared instance; the converter keeps no per-call state.
     */
    @NonNull
    public static final FfiConverterSequenceTypeWBHeadDressInfo INSTANCE = new FfiConverterSequenceTypeWBHeadDressInfo();

    private FfiConverterSequenceTypeWBHeadDressInfo() {
    }

    @Override
    @NonNull
    public List<WbHeadDressInfo> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<WbHeadDressInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<WbHeadDressInfo> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<WbHeadDressInfo> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    /**
     * The result is 4 bytes for the count plus each item's own size. For example, items of 16 and
     * 24 bytes give 44.
     */
    @Override
    public long allocationSize(@NonNull List<WbHeadDressInfo> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<WbHeadDressInfo> items = value;
        // The list is presized to the item count, because collectionSizeOrDefault uses the real
        // size for any Collection.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (WbHeadDressInfo it : items) {
            sizes.add(FfiConverterTypeWBHeadDressInfo.INSTANCE.allocationSize(it));
        }
        long sum = CollectionsKt.sumOfLong(sizes);
        // 4 bytes for the element count
        return 4L + sum;
    }

    @Override
    @NonNull
    public List<WbHeadDressInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // This count was written first by write. A negative value throws IllegalArgumentException
        // in the ArrayList constructor.
        int len = buf.getInt();
        ArrayList<WbHeadDressInfo> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // The item converter advances buf past each item, so consecutive calls decode the
            // items in written order.
            list.add(FfiConverterTypeWBHeadDressInfo.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<WbHeadDressInfo> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The size is written before the items so that read knows how many to decode.
        buf.putInt(value.size());
        for (WbHeadDressInfo it : value) {
            FfiConverterTypeWBHeadDressInfo.INSTANCE.write(it, buf);
        }
    }
}
