/*
 * Converts a list of Strings to and from a ByteBuffer as a 4-byte element count followed by each
 * string encoded by FfiConverterString. read rebuilds the list in the order write emitted it, and
 * allocationSize_I7RO_PI adds the prefix to every string's reported size. The lift and lower entry
 * points delegate to the interface's shared default implementations with this converter.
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

@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceString\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4728:1\n1563#2:4729\n1634#2,3:4730\n32#3,2:4733\n*S KotlinDebug\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterSequenceString\n*L\n3071#1:4729\n3071#1:4730,3\n3077#1:4733,2\n*E\n")
public final class FfiConverterSequenceString implements FfiConverterRustBuffer {

    /**
     * This is the only instance, because the constructor is private; it carries no fields to
     * share.
     */
    @NonNull
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override // com.zalvotec.feat.uniffi.information.FfiConverterRustBuffer
    @NonNull
    public List<String> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The element count is read before any string, in the buffer's byte order. A buffer with
        // fewer than 4 bytes left throws BufferUnderflowException, and a negative count makes the
        // ArrayList constructor throw.
        int count = buf.getInt();
        List<String> list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Strings can differ in length, so each read has to finish and move the position
            // before the next one starts; the elements cannot be located independently.
            list.add(FfiConverterString.INSTANCE.read(buf));
        }
        return list;
    }

    public void write(@NonNull List<String> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is the number of strings, not bytes, so read loops that many times.
        buf.putInt(value.size());
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            // Each string is handed to FfiConverterString as is; no unboxing happens here.
            FfiConverterString.INSTANCE.write(it.next(), buf);
        }
    }

    public long allocationSize_I7RO_PI(@NonNull List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<String> values = value;
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<String> it = values.iterator();
        while (it.hasNext()) {
            String element = it.next();
            // Because string sizes vary, every element is measured; two strings reported at 9 and
            // 12 bytes give 4 + 21 = 25.
            sizes.add(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(element));
        }
        // 4 bytes for the element count, then the size of every element
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<String> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<String> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<String> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<String> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    // Untyped entry points of the converter interface delegate to the typed overloads.
    @Override
    public long allocationSize_I7RO_PI(Object o) {
        // A non-List argument throws ClassCastException here, and the unchecked cast leaves
        // element types unverified.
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
        write((List) o, buffer);
    }
}
