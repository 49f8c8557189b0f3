/*
 * Converts a list of UserGameInfo to and from the byte form used across the FFI: a 4-byte element
 * count followed by each element in the form FfiConverterTypeUserGameInfo writes. write and read
 * mirror each other, so the count and the element order must stay in step between them.
 * allocationSize_I7RO_PI sums that same layout so a buffer can be sized before writing. The
 * untyped Object overloads cast and forward to the typed ones, and lift, lower and their
 * RustBuffer variants hand this converter to the shared FfiConverterRustBuffer defaults.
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

@SourceDebugExtension({"SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeUserGameInfo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,4147:1\n1563#2:4148\n1634#2,3:4149\n32#3,2:4152\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/FfiConverterSequenceTypeUserGameInfo\n*L\n3877#1:4148\n3877#1:4149,3\n3883#1:4152,2\n*E\n"})
public final class FfiConverterSequenceTypeUserGameInfo implements FfiConverterRustBuffer {

    // Sole instance, since the constructor is private; the class has no fields besides this one,
    // so one shared instance serves every caller.
    @NonNull
    public static final FfiConverterSequenceTypeUserGameInfo INSTANCE = new FfiConverterSequenceTypeUserGameInfo();

    // Bridge for callers holding an untyped value: an argument that is not a List fails with
    // ClassCastException before any sizing happens.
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

    // Casts to RustBuffer.ByValue and forwards to the typed lift, so a value of another type fails
    // with ClassCastException.
    @Override
    public Object lift(Object value) {
        return lift((RustBuffer.ByValue) value);
    }

    @Override
    @NonNull
    public List<UserGameInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<UserGameInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<UserGameInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    private FfiConverterSequenceTypeUserGameInfo() {
    }

    // Each element's size comes from FfiConverterTypeUserGameInfo, and the sizes are summed with 4
    // added for the count. For elements of 30 and 50 bytes that gives 30 + 50 + 4 = 84, and an
    // empty list gives 4.
    public long allocationSize_I7RO_PI(@NonNull List<UserGameInfo> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        Iterable iterable = (Iterable) list;
        // collectionSizeOrDefault presizes the list to the real size when the argument is a
        // Collection, so no regrowth happens while the sizes are gathered.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            UserGameInfo userGameInfo = (UserGameInfo) obj;
            arrayList.add(FfiConverterTypeUserGameInfo.INSTANCE.allocationSize_I7RO_PI(userGameInfo));
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong((Iterable<Long>) ((List) arrayList)) + 4;
    }

    @Override
    @NonNull
    public List<UserGameInfo> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The count prefix that write puts first is read before anything else. A negative count
        // makes the ArrayList constructor throw IllegalArgumentException, and 0 returns an empty
        // list without reading further.
        int i = byteBuffer.getInt();
        ArrayList arrayList = new ArrayList(i);
        int i2 = 0;
        // Elements are decoded one after another from the shared buffer position, so they come
        // back in the order write stored them.
        while (i2 < i) {
            i2++;
            arrayList.add(FfiConverterTypeUserGameInfo.INSTANCE.read(byteBuffer));
        }
        return arrayList;
    }

    @Override
    @NonNull
    public List<UserGameInfo> lift(@NonNull RustBuffer.ByValue liftByValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, liftByValue);
    }

    public void write(@NonNull List<UserGameInfo> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(list, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The count has to come before the elements because read sizes its list from it before
        // decoding any element.
        byteBuffer.putInt(list.size());
        Iterator<UserGameInfo> it = list.iterator();
        while (it.hasNext()) {
            FfiConverterTypeUserGameInfo.INSTANCE.write(it.next(), byteBuffer);
        }
    }
}
