/*
 * Encodes a list of HomepageSearchButton values as a 4-byte count followed by each button's bytes,
 * and decodes that form back into a list. Encoding each button is left to
 * FfiConverterTypeHomepageSearchButton. This class adds only the count prefix and the loop, so
 * allocationSize, write and read stay in step with one another. Whole-buffer lift and lower go
 * through the shared RustBuffer defaults with this converter passed in.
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

@SourceDebugExtension("SMAP\nHomepageIfd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceTypeHomepageSearchButton\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,3656:1\n1563#2:3657\n1634#2,3:3658\n32#3,2:3661\n*S KotlinDebug\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterSequenceTypeHomepageSearchButton\n*L\n3445#1:3657\n3445#1:3658,3\n3451#1:3661,2\n*E\n")
public final class FfiConverterSequenceTypeHomepageSearchButton implements FfiConverterRustBuffer<List<HomepageSearchButton>> {
    /**
     * One stateless instance is shared by all callers.
     */
    @NonNull
    public static final FfiConverterSequenceTypeHomepageSearchButton INSTANCE = new FfiConverterSequenceTypeHomepageSearchButton();

    private FfiConverterSequenceTypeHomepageSearchButton() {
    }

    @Override
    @NonNull
    public List<HomepageSearchButton> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<HomepageSearchButton> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<HomepageSearchButton> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<HomepageSearchButton> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    /**
     * Adds 4 bytes for the count to the sum of the element sizes. An empty list needs just 4, and
     * two buttons of 20 bytes each need 44.
     */
    @Override
    public long allocationSize(@NonNull List<HomepageSearchButton> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<HomepageSearchButton> items = value;
        // The presize equals the list's size, since any List is a Collection.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (HomepageSearchButton it : items) {
            sizes.add(FfiConverterTypeHomepageSearchButton.INSTANCE.allocationSize(it));
        }
        long sum = CollectionsKt.sumOfLong(sizes);
        // 4 bytes for the element count
        return 4L + sum;
    }

    @Override
    @NonNull
    public List<HomepageSearchButton> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is read before any element, because write puts it first. A negative count is
        // rejected by the ArrayList constructor.
        int len = buf.getInt();
        ArrayList<HomepageSearchButton> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // Each call reads exactly one button and leaves buf positioned at the next one, so the
            // loop decodes the buttons in their original order.
            list.add(FfiConverterTypeHomepageSearchButton.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<HomepageSearchButton> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The element count uses the list's size as an int, which is what read expects. Buttons
        // follow in iteration order.
        buf.putInt(value.size());
        for (HomepageSearchButton it : value) {
            FfiConverterTypeHomepageSearchButton.INSTANCE.write(it, buf);
        }
    }
}
