/*
 * Encodes a list of HomepageBannerItemModel values as a four-byte count followed by each item's
 * encoding, which FfiConverterTypeHomepageBannerItemModel produces and reads. allocationSize sums
 * the item sizes and adds four for the count, write puts the count and then the items in list
 * order, and read takes the count and then reads that many items back in the same order. Because
 * read trusts the count, write must emit exactly as many items as it declares. The lift and lower
 * entry points pass this converter to the FfiConverterRustBuffer defaults, which keeps the buffer
 * handling shared.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nHomepageIfd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceTypeHomepageBannerItemModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,3656:1\n1563#2:3657\n1634#2,3:3658\n32#3,2:3661\n*S KotlinDebug\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceTypeHomepageBannerItemModel\n*L\n3295#1:3657\n3295#1:3658,3\n3301#1:3661,2\n*E\n"})
public final class FfiConverterSequenceTypeHomepageBannerItemModel implements FfiConverterRustBuffer<List<HomepageBannerItemModel>> {
    // Stateless singleton used by callers in place of construction, which is private.
    @NotNull
    public static final FfiConverterSequenceTypeHomepageBannerItemModel INSTANCE = new FfiConverterSequenceTypeHomepageBannerItemModel();

    private FfiConverterSequenceTypeHomepageBannerItemModel() {
    }

    @Override
    @NotNull
    public List<HomepageBannerItemModel> lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public List<HomepageBannerItemModel> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull List<HomepageBannerItemModel> obj) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, obj);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull List<HomepageBannerItemModel> obj) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, obj);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull List<HomepageBannerItemModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<HomepageBannerItemModel> items = value;
        // Presized from the list's length, since a List is a Collection; 10 is only the fallback
        // for iterables of unknown size.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (HomepageBannerItemModel it : items) {
            // Sizes are gathered per item and summed as a long; three banners of 20, 30 and 10
            // bytes give 4 + 60 = 64, while an empty list gives 4.
            sizes.add(FfiConverterTypeHomepageBannerItemModel.INSTANCE.allocationSize_I7RO_PI(it));
        }
        // 4 bytes for the element count
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NotNull
    public List<HomepageBannerItemModel> read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count comes first in the layout, so it must be read before any item; a negative
        // value makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList<HomepageBannerItemModel> result = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Each nested read advances the buffer past one item, so the next read begins at the
            // following item.
            result.add(FfiConverterTypeHomepageBannerItemModel.INSTANCE.read(buf));
        }
        // Returns a new ArrayList built here, holding exactly the number of items the count
        // announced.
        return result;
    }

    @Override
    public void write(@NotNull List<HomepageBannerItemModel> value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is taken from value.size() and written before any item, so an empty list
        // writes only a zero count.
        buf.putInt(value.size());
        Iterator<HomepageBannerItemModel> it = value.iterator();
        while (it.hasNext()) {
            // Items go out in iteration order, matching the order read restores them.
            FfiConverterTypeHomepageBannerItemModel.INSTANCE.write(it.next(), buf);
        }
    }
}
