/*
 * Turns a list of VoiceRoomListSecondTabModel values into a count-prefixed run of encoded elements
 * and back, with one stateless shared instance. write emits a 4-byte count, then hands each
 * element to FfiConverterTypeVoiceRoomListSecondTabModel in list order. read consumes the count
 * and the same number of elements from the current buffer position. allocationSize totals the
 * bytes write will produce. The untyped overrides cast and forward, and lift and lower reuse
 * FfiConverterRustBuffer's default code with this converter.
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

@SourceDebugExtension("SMAP\nInterfaceVoiceRoomList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomListSecondTabModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2999:1\n1563#2:3000\n1634#2,3:3001\n32#3,2:3004\n*S KotlinDebug\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomListSecondTabModel\n*L\n2559#1:3000\n2559#1:3001,3\n2565#1:3004,2\n*E\n")
public final class FfiConverterSequenceTypeVoiceRoomListSecondTabModel implements FfiConverterRustBuffer {
    /**
     * Stateless, so a single shared instance serves all conversions.
     */
    @NonNull
    public static final FfiConverterSequenceTypeVoiceRoomListSecondTabModel INSTANCE = new FfiConverterSequenceTypeVoiceRoomListSecondTabModel();

    /**
     * Blocks outside construction so INSTANCE is the sole instance.
     */
    private FfiConverterSequenceTypeVoiceRoomListSecondTabModel() {
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(Object o) {
        // The cast throws ClassCastException for a non-List; element types are only checked later,
        // per item.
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
        // Throws ClassCastException for anything other than RustBuffer.ByValue.
        return lift((RustBuffer.ByValue) o);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomListSecondTabModel> lift(@NonNull RustBuffer.ByValue byValue) {
        // Delegates to FfiConverterRustBuffer's shared default, handing in this converter.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomListSecondTabModel> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomListSecondTabModel> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads the leading count and advances 4 bytes; too few remaining bytes raise
        // BufferUnderflowException.
        int size = buf.getInt();
        // The count sets the initial capacity; a negative count throws IllegalArgumentException,
        // and 0 yields an empty list with no more bytes read.
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        while (i < size) {
            i++;
            // Every read continues from where the last element stopped, so the order must match
            // the order write used.
            arrayList.add(FfiConverterTypeVoiceRoomListSecondTabModel.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<VoiceRoomListSecondTabModel> list) {
        // Delegates to the interface default with this converter.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<VoiceRoomListSecondTabModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    // 4 bytes for the element count plus the size of every element
    public long allocationSize_I7RO_PI(@NonNull List<VoiceRoomListSecondTabModel> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<VoiceRoomListSecondTabModel> items = value;
        // The list's own size sets the capacity, since a List is a Collection; 10 applies only to
        // non-collection iterables.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (VoiceRoomListSecondTabModel item : items) {
            sizes.add(FfiConverterTypeVoiceRoomListSecondTabModel.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // Example: two elements of 16 and 24 bytes sum to 40, so 44 is returned; an empty list
        // gives just the 4-byte count.
        long sum = CollectionsKt.sumOfLong(sizes);
        return 4L + sum;
    }

    public void write(@NonNull List<VoiceRoomListSecondTabModel> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        int size = value.size();
        // read needs the count first to know how many elements follow; putInt throws
        // BufferOverflowException if fewer than 4 bytes remain.
        buf.putInt(size);
        for (VoiceRoomListSecondTabModel item : value) {
            // Elements are written back to back in list order, so the buffer needs the full
            // allocationSize_I7RO_PI(value) bytes of room.
            FfiConverterTypeVoiceRoomListSecondTabModel.INSTANCE.write(item, buf);
        }
    }
}
