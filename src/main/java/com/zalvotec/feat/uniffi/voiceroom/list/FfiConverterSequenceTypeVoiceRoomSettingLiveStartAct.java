/*
 * Moves lists of VoiceRoomSettingLiveStartAct across a count-prefixed byte layout in both
 * directions, through one shared stateless instance. write puts a 4-byte count and then each
 * element, encoded by FfiConverterTypeVoiceRoomSettingLiveStartAct. read takes the count, then
 * decodes that many elements one after another from the same buffer. allocationSize predicts the
 * exact byte total write uses. The Object overrides just cast and forward, and lift and lower go
 * through FfiConverterRustBuffer's default code with this converter.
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

@SourceDebugExtension("SMAP\nInterfaceVoiceRoomList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2999:1\n1563#2:3000\n1634#2,3:3001\n32#3,2:3004\n*S KotlinDebug\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct\n*L\n2609#1:3000\n2609#1:3001,3\n2615#1:3004,2\n*E\n")
public final class FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct implements FfiConverterRustBuffer {
    /**
     * No fields are kept, so one instance covers every caller.
     */
    @NonNull
    public static final FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct INSTANCE = new FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct();

    /**
     * Private so INSTANCE remains the single instance.
     */
    private FfiConverterSequenceTypeVoiceRoomSettingLiveStartAct() {
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(Object o) {
        // A non-List argument throws ClassCastException; the elements themselves are checked only
        // as each one is converted.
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
        // Throws ClassCastException unless the argument is a RustBuffer.ByValue.
        return lift((RustBuffer.ByValue) o);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomSettingLiveStartAct> lift(@NonNull RustBuffer.ByValue byValue) {
        // Delegates to the shared default in FfiConverterRustBuffer, handing it this converter.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomSettingLiveStartAct> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverterRustBuffer
    @NonNull
    public List<VoiceRoomSettingLiveStartAct> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads the count from the front and advances 4 bytes; fewer bytes left cause
        // BufferUnderflowException.
        int size = buf.getInt();
        // A negative count makes this constructor throw IllegalArgumentException; a count of 0
        // gives an empty list and reads nothing more.
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        while (i < size) {
            // Incremented before the read and used only as a counter, so the loop reads exactly
            // size elements.
            i++;
            // Reads continue from where the previous element stopped, so elements must have been
            // written contiguously in list order.
            arrayList.add(FfiConverterTypeVoiceRoomSettingLiveStartAct.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<VoiceRoomSettingLiveStartAct> list) {
        // Delegates to the interface default with this converter.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<VoiceRoomSettingLiveStartAct> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    // 4 bytes for the element count plus the size of every element
    public long allocationSize_I7RO_PI(@NonNull List<VoiceRoomSettingLiveStartAct> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<VoiceRoomSettingLiveStartAct> items = value;
        // A List's own size sets the capacity; 10 is used only for iterables that are not
        // collections.
        Collection sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (VoiceRoomSettingLiveStartAct item : items) {
            sizes.add(FfiConverterTypeVoiceRoomSettingLiveStartAct.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // Example: elements of 5, 5 and 10 bytes sum to 20, giving 24; an empty list gives 4.
        long sum = CollectionsKt.sumOfLong(sizes);
        return 4L + sum;
    }

    public void write(@NonNull List<VoiceRoomSettingLiveStartAct> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        int size = value.size();
        // Written ahead of the elements because read needs it to know how many follow; putInt
        // throws BufferOverflowException if fewer than 4 bytes remain.
        buf.putInt(size);
        for (VoiceRoomSettingLiveStartAct item : value) {
            // Each element is appended in list order, so the buffer must have room for
            // allocationSize_I7RO_PI(value) bytes overall.
            FfiConverterTypeVoiceRoomSettingLiveStartAct.INSTANCE.write(item, buf);
        }
    }
}
