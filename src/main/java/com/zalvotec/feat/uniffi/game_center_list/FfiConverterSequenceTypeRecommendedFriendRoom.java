/*
 * Turns lists of RecommendedFriendRoom into bytes and back. The layout is a 4-byte int count, then
 * each room encoded in turn by the shared FfiConverterTypeRecommendedFriendRoom singleton.
 * allocationSize_I7RO_PI predicts how many bytes write will emit, and read reverses write element
 * by element. lower, lowerIntoRustBuffer, lift and liftFromRustBuffer pass this converter to
 * DefaultImpls, which carries the RustBuffer steps. No field holds state, so the single INSTANCE
 * is reused by all callers.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeRecommendedFriendRoom\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeRecommendedFriendRoom\n*L\n3802#1:4148\n3802#1:4149,3\n3808#1:4152,2\n*E\n")
public final class FfiConverterSequenceTypeRecommendedFriendRoom implements FfiConverterRustBuffer {

    @NotNull
    public static final FfiConverterSequenceTypeRecommendedFriendRoom INSTANCE = new FfiConverterSequenceTypeRecommendedFriendRoom();

    private FfiConverterSequenceTypeRecommendedFriendRoom() {
    }

    // Untyped interface entry points delegating to the typed overloads below.
    @Override
    public long allocationSize_I7RO_PI(Object o) {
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

    /**
     * Adds 4 bytes for the count written by write to the per-room sizes reported by the element
     * converter. Rooms of 20 and 15 bytes give 39, and no rooms give 4.
     */
    public long allocationSize_I7RO_PI(@NotNull List<RecommendedFriendRoom> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable iterable = (Iterable) value;
        // The value is a List, so this capacity equals its size; the fallback of 10 is used only
        // for iterables without a known size.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(FfiConverterTypeRecommendedFriendRoom.INSTANCE.allocationSize_I7RO_PI((RecommendedFriendRoom) iterator.next()));
        }
        return CollectionsKt.sumOfLong(arrayList) + 4;
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull List<RecommendedFriendRoom> list) {
        return DefaultImpls.lower(this, list);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull List<RecommendedFriendRoom> list) {
        return DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @NotNull
    public List<RecommendedFriendRoom> lift(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public List<RecommendedFriendRoom> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public List<RecommendedFriendRoom> read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The count is read first and governs the loop below. The buffer must therefore be
        // positioned where write placed a list, or the following elements decode from the wrong
        // offset.
        int length = byteBuffer.getInt();
        // A negative count fails here with IllegalArgumentException from the ArrayList
        // constructor.
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(FfiConverterTypeRecommendedFriendRoom.INSTANCE.read(byteBuffer));
        }
        return arrayList;
    }

    public void write(@NotNull List<RecommendedFriendRoom> value, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // This prefix lets read know how many rooms to decode, so it must precede them; for an
        // empty list nothing follows it.
        byteBuffer.putInt(value.size());
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            FfiConverterTypeRecommendedFriendRoom.INSTANCE.write((RecommendedFriendRoom) iterator.next(), byteBuffer);
        }
    }
}
