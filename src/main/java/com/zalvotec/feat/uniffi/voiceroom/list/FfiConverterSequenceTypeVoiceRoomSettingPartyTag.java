/*
 * Converts lists of VoiceRoomSettingPartyTag to and from a byte layout made of a 4-byte count
 * followed by the encoded elements, through one shared stateless instance. write emits the count,
 * then each element via FfiConverterTypeVoiceRoomSettingPartyTag in list order. read pulls the
 * count and then that many elements from the buffer in the same order. allocationSize sums the
 * bytes write needs. Object-typed overrides cast and forward to the typed methods, and lift and
 * lower defer to FfiConverterRustBuffer's defaults with this converter.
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

@SourceDebugExtension("SMAP\nInterfaceVoiceRoomList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomSettingPartyTag\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2999:1\n1563#2:3000\n1634#2,3:3001\n32#3,2:3004\n*S KotlinDebug\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomSettingPartyTag\n*L\n2634#1:3000\n2634#1:3001,3\n2640#1:3004,2\n*E\n")
public final class FfiConverterSequenceTypeVoiceRoomSettingPartyTag implements FfiConverterRustBuffer {
    /**
     * With no fields to hold, one shared instance serves every caller.
     */
    @NonNull
    public static final FfiConverterSequenceTypeVoiceRoomSettingPartyTag INSTANCE = new FfiConverterSequenceTypeVoiceRoomSettingPartyTag();

    /**
     * Private so INSTANCE is the only instance.
     */
    private FfiConverterSequenceTypeVoiceRoomSettingPartyTag() {
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(Object o) {
        // Casting fails with ClassCastException for a non-List; the element types are not checked
        // here.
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
        // Throws ClassCastException for any argument other than RustBuffer.ByValue.
        return lift((RustBuffer.ByValue) o);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomSettingPartyTag> lift(@NonNull RustBuffer.ByValue byValue) {
        // Delegates to FfiConverterRustBuffer's shared default, passing this converter.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomSettingPartyTag> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomSettingPartyTag> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is read first, moving the position by 4 bytes; BufferUnderflowException if
        // fewer bytes remain.
        int size = buf.getInt();
        // Sized from the count; a negative count throws IllegalArgumentException, and 0 returns an
        // empty list at once.
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        while (i < size) {
            // i only counts iterations and is bumped before each read, so the loop runs exactly
            // size times.
            i++;
            // Each read starts where the previous element ended, so the order must match the order
            // write produced.
            arrayList.add(FfiConverterTypeVoiceRoomSettingPartyTag.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<VoiceRoomSettingPartyTag> list) {
        // Delegates to the interface default with this converter.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<VoiceRoomSettingPartyTag> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    // 4 bytes for the element count plus the size of every element
    public long allocationSize_I7RO_PI(@NonNull List<VoiceRoomSettingPartyTag> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<VoiceRoomSettingPartyTag> items = value;
        // A List is a Collection, so its size sets the capacity; 10 is only a fallback for other
        // iterables.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (VoiceRoomSettingPartyTag item : items) {
            sizes.add(FfiConverterTypeVoiceRoomSettingPartyTag.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // Example: four tags of 9 bytes each sum to 36, so 40 is returned; an empty list gives 4.
        long sum = CollectionsKt.sumOfLong(sizes);
        return 4L + sum;
    }

    public void write(@NonNull List<VoiceRoomSettingPartyTag> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        int size = value.size();
        // The count must come first for read to know how many tags follow; putInt throws
        // BufferOverflowException with fewer than 4 bytes left.
        buf.putInt(size);
        for (VoiceRoomSettingPartyTag item : value) {
            // Tags are appended in list order with nothing between them, so the buffer needs
            // allocationSize_I7RO_PI(value) bytes of space.
            FfiConverterTypeVoiceRoomSettingPartyTag.INSTANCE.write(item, buf);
        }
    }
}
