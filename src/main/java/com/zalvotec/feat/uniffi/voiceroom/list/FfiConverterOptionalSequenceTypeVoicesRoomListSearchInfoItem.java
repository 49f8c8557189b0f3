/*
 * Converts a nullable list of VoicesRoomListSearchInfoItem to its wire form and back again. The
 * wire form is a presence byte followed by the
 * FfiConverterSequenceTypeVoicesRoomListSearchInfoItem bytes. Only allocationSize_I7RO_PI, write
 * and read hold logic; lower, lift and the RustBuffer conversions hand this singleton to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeVoicesRoomListSearchInfoItem implements FfiConverterRustBuffer<List<VoicesRoomListSearchInfoItem>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeVoicesRoomListSearchInfoItem INSTANCE = new FfiConverterOptionalSequenceTypeVoicesRoomListSearchInfoItem();

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<VoicesRoomListSearchInfoItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<VoicesRoomListSearchInfoItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<VoicesRoomListSearchInfoItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, buf);
    }

    /**
     * Counts one byte for the tag plus, for a non-null list, the sequence's size; null gives 1 and
     * a 40-byte sequence gives 41.
     */
    public long allocationSize_I7RO_PI(@Nullable List<VoicesRoomListSearchInfoItem> list) {
        if (list == null) {
            return 1;
        }
        return FfiConverterSequenceTypeVoicesRoomListSearchInfoItem.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<VoicesRoomListSearchInfoItem> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Tag 0 with no payload stands for null, and tag 1 then the sequence otherwise, so an
        // empty search list remains different from null.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceTypeVoicesRoomListSearchInfoItem.INSTANCE.write(value, buf);
        }
    }

    @Override
    @Nullable
    public List<VoicesRoomListSearchInfoItem> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Because only 0 is checked, a tag of 1 or any other nonzero byte makes the sequence
        // converter read the bytes that follow.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeVoicesRoomListSearchInfoItem.INSTANCE.read(buf);
    }

    @Override
    @Nullable
    public List<VoicesRoomListSearchInfoItem> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    private FfiConverterOptionalSequenceTypeVoicesRoomListSearchInfoItem() {
    }
}
