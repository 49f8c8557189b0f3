/*
 * Converts a list of search-info items to and from a count-prefixed byte layout inside a
 * RustBuffer. write emits a 4-byte element count and then each item through the single-item
 * converter. read consumes the count and the items in that same order. allocationSize_I7RO_PI adds
 * up the item sizes so a buffer can be sized before writing. The lift and lower methods forward to
 * the FfiConverterRustBuffer defaults and pass this converter along.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nInterfaceVoiceRoomList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoicesRoomListSearchInfoItem\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n*L\n1#1,2999:1\n1563#2:3000\n1634#2,3:3001\n32#3,2:3004\n*S KotlinDebug\n*F\n+ 1 InterfaceVoiceRoomList.kt\ncom/wodi/feat/uniffi/voiceroom/list/FfiConverterSequenceTypeVoicesRoomListSearchInfoItem\n*L\n2659#1:3000\n2659#1:3001,3\n2665#1:3004,2\n*E\n")
public final class FfiConverterSequenceTypeVoicesRoomListSearchInfoItem implements FfiConverterRustBuffer<List<VoicesRoomListSearchInfoItem>> {
    /**
     * This is the shared instance. The class has no other fields, so every result depends only on
     * the arguments.
     */
    @NonNull
    public static final FfiConverterSequenceTypeVoicesRoomListSearchInfoItem INSTANCE = new FfiConverterSequenceTypeVoicesRoomListSearchInfoItem();

    /**
     * The constructor is private so that INSTANCE stays the only instance.
     */
    private FfiConverterSequenceTypeVoicesRoomListSearchInfoItem() {
    }

    @Override
    @NonNull
    public List<VoicesRoomListSearchInfoItem> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.voiceroom.list.FfiConverter
    @NonNull
    public List<VoicesRoomListSearchInfoItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull List<VoicesRoomListSearchInfoItem> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull List<VoicesRoomListSearchInfoItem> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull List<VoicesRoomListSearchInfoItem> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable<VoicesRoomListSearchInfoItem> iterable = value;
        // Presizes the list to the item count. A List is a Collection, so collectionSizeOrDefault
        // returns its size rather than the fallback 10.
        Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (VoicesRoomListSearchInfoItem item : iterable) {
            // Each item is sized by the single-item converter, so variable-length content is
            // counted per item. For example, two items of 10 and 15 bytes give a total of 4 + 25 =
            // 29.
            sizes.add(FfiConverterTypeVoicesRoomListSearchInfoItem.INSTANCE.allocationSize_I7RO_PI(item));
        }
        // 4 bytes for the element count, followed by each element's size
        return 4L + CollectionsKt.sumOfLong(sizes);
    }

    @Override
    @NonNull
    public List<VoicesRoomListSearchInfoItem> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The count is a signed 4-byte int read at the current position. A count of 0 yields an
        // empty list, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int len = buf.getInt();
        List xs = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            // Items sit back to back with no separators, so each read must consume exactly the
            // bytes that write produced for that item. Otherwise every later item is misread.
            xs.add(FfiConverterTypeVoicesRoomListSearchInfoItem.INSTANCE.read(buf));
        }
        return xs;
    }

    @Override
    public void write(@NonNull List<VoicesRoomListSearchInfoItem> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The prefix comes from value.size(), and the loop writes every element, so the count
        // always matches the number of items that follow.
        buf.putInt(value.size());
        for (VoicesRoomListSearchInfoItem sequenceItem : value) {
            FfiConverterTypeVoicesRoomListSearchInfoItem.INSTANCE.write(sequenceItem, buf);
        }
    }
}
