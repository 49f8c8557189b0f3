/*
 * Converts a list of VoiceRoomListFollowWindowInfoItem values to and from a length-prefixed byte
 * layout for RustBuffer transfer, using one shared stateless instance. write puts a 4-byte element
 * count and then each element through FfiConverterTypeVoiceRoomListFollowWindowInfoItem. read
 * walks that same layout back in the same order, and allocationSize reports how many bytes write
 * needs. The Object-typed overrides only cast and forward to the typed overloads, and lift and
 * lower hand off to the interface's shared default code with this converter.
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

@SourceDebugExtension("SMAP\nInterfaceVoiceRoomList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2999:1\n1563#2:3000\n1634#2,3:3001\n32#3,2:3004\n*S KotlinDebug\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem\n*L\n2534#1:3000\n2534#1:3001,3\n2540#1:3004,2\n*E\n")
public final class FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem implements FfiConverterRustBuffer {
    /**
     * The class holds no fields, so this one instance can be shared by every caller.
     */
    @NonNull
    public static final FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem INSTANCE = new FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private FfiConverterSequenceTypeVoiceRoomListFollowWindowInfoItem() {
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(Object o) {
        // A non-List argument fails here with ClassCastException, while the element types are not
        // checked until the element converter touches each item.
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
        // Any argument that is not a RustBuffer.ByValue throws ClassCastException before the typed
        // lift runs.
        return lift((RustBuffer.ByValue) o);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomListFollowWindowInfoItem> lift(@NonNull RustBuffer.ByValue byValue) {
        // Delegates to the shared default in FfiConverterRustBuffer, passing this converter as the
        // one it should use.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomListFollowWindowInfoItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomListFollowWindowInfoItem> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count comes first, read in the buffer's current byte order and advancing its
        // position; with fewer than 4 bytes left getInt throws BufferUnderflowException.
        int size = buf.getInt();
        // Pre-sized to the count; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException, and 0 returns an empty list without reading further.
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        while (i < size) {
            // i is bumped before the read and only counts iterations, so exactly size elements are
            // read.
            i++;
            // Each element read starts where the previous one ended, so elements must have been
            // written back to back in list order.
            arrayList.add(FfiConverterTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<VoiceRoomListFollowWindowInfoItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<VoiceRoomListFollowWindowInfoItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    // 4 bytes for the element count plus the size of every element
    public long allocationSize_I7RO_PI(@NonNull List<VoiceRoomListFollowWindowInfoItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<VoiceRoomListFollowWindowInfoItem> items = value;
        // Because a List is a Collection, its own size is used as the capacity; 10 is only the
        // fallback for other iterables.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (VoiceRoomListFollowWindowInfoItem item : items) {
            sizes.add(FfiConverterTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // Example: elements of 12, 8 and 20 bytes sum to 40, so 44 is returned; an empty list
        // gives 4.
        long sum = CollectionsKt.sumOfLong(sizes);
        return 4L + sum;
    }

    public void write(@NonNull List<VoiceRoomListFollowWindowInfoItem> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        int size = value.size();
        // The count must lead because read takes it from the front to know how many elements
        // follow; putInt throws BufferOverflowException with fewer than 4 bytes left.
        buf.putInt(size);
        for (VoiceRoomListFollowWindowInfoItem item : value) {
            // Elements go out in iteration order, the same order read rebuilds them in, so the
            // buffer needs the full allocationSize_I7RO_PI(value) bytes free.
            FfiConverterTypeVoiceRoomListFollowWindowInfoItem.INSTANCE.write(item, buf);
        }
    }
}
