/*
 * Serializes lists of HeadDressInfo across the RustBuffer boundary, using
 * HeadDressInfoFfiConverter from the common package for each element. The layout is an int element
 * count followed by the elements back to back; write produces it, read consumes it, and
 * allocationSize_I7RO_PI gives its size in bytes. The lift and lower variants pass this object
 * into FfiConverterRustBuffer.DefaultImpls instead of handling buffers here. Callers reach it
 * through the single shared INSTANCE.
 */
package com.zalvotec.feat.uniffi.personal;

import com.zalvotec.core.uniffi.common.HeadDressInfo;
import com.zalvotec.core.uniffi.common.HeadDressInfoFfiConverter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPersonalApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterSequenceTypeHeadDressInfo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,1813:1\n1563#2:1814\n1634#2,3:1815\n32#3,2:1818\n*S KotlinDebug\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterSequenceTypeHeadDressInfo\n*L\n1688#1:1814\n1688#1:1815,3\n1694#1:1818,2\n*E\n"})
public final class FfiConverterSequenceTypeHeadDressInfo implements FfiConverterRustBuffer {
    // Sole instance; the private constructor and the static initializer keep it the only one.
    @NonNull
    public static final FfiConverterSequenceTypeHeadDressInfo INSTANCE;

    private FfiConverterSequenceTypeHeadDressInfo() {
    }

    // Untyped interface methods delegate to the typed overloads below
    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // A non-List argument throws ClassCastException here; element types are checked only when
        // each one is handed to HeadDressInfoFfiConverter.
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
    public List<HeadDressInfo> lift(@NonNull RustBuffer.ByValue value) {
        // The shared lift result is cast to List<HeadDressInfo> unchecked, so a wrong element type
        // would surface only when an element is used.
        return (List<HeadDressInfo>)FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<HeadDressInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return (List<HeadDressInfo>)FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    
    public RustBuffer.ByValue lower(@NonNull List<HeadDressInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<HeadDressInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    public long allocationSize_I7RO_PI(@NonNull List<HeadDressInfo> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final Iterable<HeadDressInfo> iterable = value;
        // One size per element is collected before summing; the list is presized to the element
        // count.
        final Collection<Long> list = (Collection<Long>)new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) iterable, 10));
        for (final HeadDressInfo headDressInfo : iterable) {
            list.add(HeadDressInfoFfiConverter.INSTANCE.allocationSize_I7RO_PI(headDressInfo));
        }
        // Adds 4 bytes for the count prefix to the summed element sizes, so two elements of 12
        // bytes each give 28.
        return 0L + CollectionsKt.sumOfLong((Iterable<Long>)list) + 4;
    }

    @Override
    @NonNull
    public List<HeadDressInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The loop below trusts this count, so it must equal the number of encoded elements that
        // follow; a negative value throws from the ArrayList constructor.
        final int size = buf.getInt();
        final ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; ++i) {
            list.add(HeadDressInfoFfiConverter.INSTANCE.read(buf));
        }
        return (List<HeadDressInfo>)list;
    }

    
    public void write(@NonNull List<HeadDressInfo> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count goes first so read can size its list and know when to stop; putInt throws
        // BufferOverflowException if fewer than 4 bytes remain in buf.
        buf.putInt(value.size());
        final Iterator<HeadDressInfo> iterator = value.iterator();
        while (iterator.hasNext()) {
            // Elements are written in iteration order, which read reproduces.
            HeadDressInfoFfiConverter.INSTANCE.write(iterator.next(), buf);
        }
    }

    static {
        INSTANCE = new FfiConverterSequenceTypeHeadDressInfo();
    }
}
