/*
 * Converts lists of session models to and from a byte buffer. `write` puts a 4-byte element count,
 * then each element in list order through the single-model converter. `read` reverses this: it
 * takes the count and then exactly that many models from the same buffer, so both sides must keep
 * the same element order. `allocationSize_I7RO_PI` adds the per-model sizes to the prefix so a
 * buffer can be sized before writing. `lift` and `lower` hand off to the shared default
 * implementations of the RustBuffer converter interface.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterSequenceTypeSCIMSessionModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,5900:1\n1563#2:5901\n1634#2,3:5902\n32#3,2:5905\n*S KotlinDebug\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterSequenceTypeSCIMSessionModel\n*L\n4705#1:5901\n4705#1:5902,3\n4711#1:5905,2\n*E\n")
public final class FfiConverterSequenceTypeSCIMSessionModel implements FfiConverterRustBuffer<List<ScimSessionModel>> {
    /**
     * Single shared converter; the private constructor keeps this the only instance, and it holds
     * no state.
     */
    @NonNull
    public static final FfiConverterSequenceTypeSCIMSessionModel INSTANCE = new FfiConverterSequenceTypeSCIMSessionModel();

    private FfiConverterSequenceTypeSCIMSessionModel() {
    }

    @Override
    @NonNull
    public List<ScimSessionModel> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public List<ScimSessionModel> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<ScimSessionModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<ScimSessionModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<ScimSessionModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<ScimSessionModel> models = value;
        // The capacity hint is the list size, or 10 when the iterable reports no size.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
        for (ScimSessionModel it : models) {
            sizes.add(FfiConverterTypeSCIMSessionModel.INSTANCE.allocationSize_I7RO_PI(it));
        }
        // 4 bytes for the element count plus the size of every element
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<ScimSessionModel> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A negative count makes the ArrayList constructor throw before any element is read.
        int len = buf.getInt();
        ArrayList<ScimSessionModel> list = new ArrayList<>(len);
        int i = 0;
        // For a count of 2, two models are read back to back, each starting where the previous one
        // ended.
        while (i < len) {
            i++;
            list.add(FfiConverterTypeSCIMSessionModel.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(@NonNull List<ScimSessionModel> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count comes first so `read` knows how many elements follow.
        buf.putInt(value.size());
        for (ScimSessionModel item : value) {
            FfiConverterTypeSCIMSessionModel.INSTANCE.write(item, buf);
        }
    }
}
