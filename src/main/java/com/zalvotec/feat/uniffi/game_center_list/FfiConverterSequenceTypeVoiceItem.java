/*
 * Converts a list of VoiceItem to and from the FFI byte form: a 4-byte element count, then each
 * element as FfiConverterTypeVoiceItem encodes it. read consumes exactly what write produces, in
 * the same order, and allocationSize_I7RO_PI adds up the same pieces so a buffer can be sized
 * ahead of time. The Object overloads are casting bridges to the typed methods, while lift, lower
 * and the RustBuffer variants pass this converter to the shared FfiConverterRustBuffer defaults.
 * The class holds no state apart from its single INSTANCE.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeVoiceItem\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeVoiceItem\n*L\n3902#1:4148\n3902#1:4149,3\n3908#1:4152,2\n*E\n"})
public final class FfiConverterSequenceTypeVoiceItem implements FfiConverterRustBuffer {

    // Only instance, enforced by the private constructor, and shared freely because the converter
    // keeps no per-call data.
    @NonNull
    public static final FfiConverterSequenceTypeVoiceItem INSTANCE = new FfiConverterSequenceTypeVoiceItem();

    // Untyped bridge: a non-List argument fails with ClassCastException at the cast.
    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_I7RO_PI((List) value);
    }

    @Override
    public RustBuffer.ByValue lower(Object value) {
        return lower((List) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((List) value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        write((List) value, byteBuffer);
    }

    // Casts to RustBuffer.ByValue before forwarding, so an argument of any other type fails with
    // ClassCastException.
    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    @NonNull
    public List<VoiceItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<VoiceItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<VoiceItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    private FfiConverterSequenceTypeVoiceItem() {
    }

    // Asks FfiConverterTypeVoiceItem for each element's size and adds 4 for the count prefix.
    // Three items of 12 bytes each give 12 + 12 + 12 + 4 = 40, and an empty list gives just 4.
    public long allocationSize_I7RO_PI(@NonNull List<VoiceItem> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        Iterable iterable = (Iterable) list;
        // Starts with the list's real size when it is a Collection, otherwise 10, to avoid
        // resizing while the per-element sizes are collected.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            VoiceItem voiceItem = (VoiceItem) obj;
            arrayList.add(FfiConverterTypeVoiceItem.INSTANCE.allocationSize_I7RO_PI(voiceItem));
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong((Iterable<Long>) ((List) arrayList)) + 4;
    }

    @Override
    @NonNull
    public List<VoiceItem> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Reads the count prefix first. A negative count makes new ArrayList throw
        // IllegalArgumentException, and a count of 0 yields an empty list.
        int i = byteBuffer.getInt();
        ArrayList arrayList = new ArrayList(i);
        int i2 = 0;
        // Each pass advances the shared buffer past one element, so the elements arrive in the
        // order write emitted them.
        while (i2 < i) {
            i2++;
            arrayList.add(FfiConverterTypeVoiceItem.INSTANCE.read(byteBuffer));
        }
        return arrayList;
    }

    @Override
    @NonNull
    public List<VoiceItem> lift(@NonNull RustBuffer.ByValue liftByValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, liftByValue);
    }

    public void write(@NonNull List<VoiceItem> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(list, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // read depends on this count coming before the elements, because it uses the count to know
        // how many elements to decode.
        byteBuffer.putInt(list.size());
        Iterator<VoiceItem> it = list.iterator();
        while (it.hasNext()) {
            FfiConverterTypeVoiceItem.INSTANCE.write(it.next(), byteBuffer);
        }
    }
}
