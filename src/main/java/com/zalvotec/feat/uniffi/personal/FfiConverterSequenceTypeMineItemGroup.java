/*
 * Carries lists of MineItemGroup through the RustBuffer format: an int giving the number of
 * groups, then each group as FfiConverterTypeMineItemGroup encodes it. write lays the groups down
 * after the count and read pulls them back in the same sequence, so the two must agree on both the
 * prefix and the order. allocationSize_I7RO_PI sums each group's size and adds the prefix.
 * Whole-buffer lift and lower calls pass this object to FfiConverterRustBuffer.DefaultImpls, and
 * all callers share the INSTANCE set up in the static initializer.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPersonalApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterSequenceTypeMineItemGroup\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,1813:1\n1563#2:1814\n1634#2,3:1815\n32#3,2:1818\n*S KotlinDebug\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterSequenceTypeMineItemGroup\n*L\n1663#1:1814\n1663#1:1815,3\n1669#1:1818,2\n*E\n"})
public final class FfiConverterSequenceTypeMineItemGroup implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterSequenceTypeMineItemGroup INSTANCE;

    private FfiConverterSequenceTypeMineItemGroup() {
    }

    // Untyped interface methods delegate to the typed overloads below
    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // The cast rejects a non-List with ClassCastException; a List of another element type gets
        // past it and fails later in the group converter.
        return allocationSize_I7RO_PI((List) o);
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
        write((List) o, buffer);
    }

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @NonNull
    @Override
    public List<MineItemGroup> lift(@NonNull RustBuffer.ByValue value) {
        // The list returned by the shared lift code is cast to List<MineItemGroup> without an
        // element check.
        return (List<MineItemGroup>)FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<MineItemGroup> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return (List<MineItemGroup>)FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    
    public RustBuffer.ByValue lower(@NonNull List<MineItemGroup> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<MineItemGroup> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    public long allocationSize_I7RO_PI(@NonNull List<MineItemGroup> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final Iterable<MineItemGroup> iterable = value;
        // Holds one size per group, presized to the number of groups.
        final Collection<Long> list = (Collection<Long>)new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) iterable, 10));
        for (final MineItemGroup mineItemGroup : iterable) {
            list.add(FfiConverterTypeMineItemGroup.INSTANCE.allocationSize_I7RO_PI(mineItemGroup));
        }
        // Sum of group sizes plus 4 for the count; three groups of 10 bytes each give 34, an empty
        // list 4.
        return 0L + CollectionsKt.sumOfLong((Iterable<Long>)list) + 4;
    }

    @Override
    @NonNull
    public List<MineItemGroup> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // This count drives the loop, so it must match the groups that follow; fewer than 4
        // remaining bytes throw BufferUnderflowException.
        final int size = buf.getInt();
        final ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; ++i) {
            // Each group read moves the buffer position forward, so groups come back in written
            // order.
            list.add(FfiConverterTypeMineItemGroup.INSTANCE.read(buf));
        }
        return (List<MineItemGroup>)list;
    }

    
    public void write(@NonNull List<MineItemGroup> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writing the size first lets read allocate its list up front and stop after the last
        // group.
        buf.putInt(value.size());
        final Iterator<MineItemGroup> iterator = value.iterator();
        while (iterator.hasNext()) {
            FfiConverterTypeMineItemGroup.INSTANCE.write(iterator.next(), buf);
        }
    }

    static {
        INSTANCE = new FfiConverterSequenceTypeMineItemGroup();
    }
}
