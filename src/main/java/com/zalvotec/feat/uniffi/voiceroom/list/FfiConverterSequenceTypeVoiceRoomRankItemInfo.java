/*
 * Encodes and decodes lists of VoiceRoomRankItemInfo in a count-then-elements byte layout, with
 * one shared stateless instance. write stores the element count as a 4-byte int and then each
 * element via FfiConverterTypeVoiceRoomRankItemInfo. read reverses this from the buffer's current
 * position, reading exactly that many elements in order. allocationSize gives the byte total write
 * will need. Object-typed overrides cast and forward, while lift and lower reuse the defaults on
 * FfiConverterRustBuffer with this converter.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nInterfaceVoiceRoomList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomRankItemInfo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2999:1\n1563#2:3000\n1634#2,3:3001\n32#3,2:3004\n*S KotlinDebug\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomRankItemInfo\n*L\n2584#1:3000\n2584#1:3001,3\n2590#1:3004,2\n*E\n")
public final class FfiConverterSequenceTypeVoiceRoomRankItemInfo implements FfiConverterRustBuffer {
    /**
     * Holds no state, so this one instance is shared.
     */
    @NonNull
    public static final FfiConverterSequenceTypeVoiceRoomRankItemInfo INSTANCE = new FfiConverterSequenceTypeVoiceRoomRankItemInfo();

    /**
     * Private so no second instance can be made.
     */
    private FfiConverterSequenceTypeVoiceRoomRankItemInfo() {
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(Object o) {
        // A value that is not a List fails here with ClassCastException; element types go
        // unchecked until each item is converted.
        return allocationSize_I7RO_PI((List) o);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(Object o) {
        return lower((List) o);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((List) o);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public void write(Object o, ByteBuffer buffer) {
        write((List) o, buffer);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public Object lift(Object o) {
        // Anything but a RustBuffer.ByValue throws ClassCastException here.
        return lift((RustBuffer.ByValue) o);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomRankItemInfo> lift(@NonNull RustBuffer.ByValue byValue) {
        // Delegates to the interface's shared default, passing this converter.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomRankItemInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomRankItemInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The 4-byte count is read first and moves the position on; BufferUnderflowException if
        // fewer bytes remain.
        int size = buf.getInt();
        // Capacity comes from the count; a negative value makes ArrayList throw
        // IllegalArgumentException, and 0 returns an empty list.
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        while (i < size) {
            // i is incremented before each read and only counts iterations, so exactly size items
            // are read.
            i++;
            // Each element begins where the previous one ended, so the list order matches the
            // write order.
            arrayList.add(FfiConverterTypeVoiceRoomRankItemInfo.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<VoiceRoomRankItemInfo> list) {
        // Delegates to FfiConverterRustBuffer's default with this converter.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<VoiceRoomRankItemInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    // 4 bytes for the element count plus the size of every element
    public long allocationSize_I7RO_PI(@NonNull List<VoiceRoomRankItemInfo> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<VoiceRoomRankItemInfo> items = value;
        // A List is a Collection, so its real size is used as capacity; 10 is only a fallback.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (VoiceRoomRankItemInfo item : items) {
            sizes.add(FfiConverterTypeVoiceRoomRankItemInfo.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // Example: one element of 30 bytes gives 4 + 30 = 34; an empty list gives 4.
        long sum = CollectionsKt.sumOfLong(sizes);
        return 4L + sum;
    }

    public void write(@NonNull List<VoiceRoomRankItemInfo> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        int size = value.size();
        // The count must come first so read knows how many elements to take; putInt throws
        // BufferOverflowException when fewer than 4 bytes remain.
        buf.putInt(size);
        for (VoiceRoomRankItemInfo item : value) {
            // Items follow in list order with no separators, so the buffer needs
            // allocationSize_I7RO_PI(value) bytes in all.
            FfiConverterTypeVoiceRoomRankItemInfo.INSTANCE.write(item, buf);
        }
    }
}
