/*
 * Converts a LiveRoomInfo to and from RustBuffer bytes as four fields in order: an int, an
 * optional sequence of LiveRoomInfoItem values, an optional Extra value and a boolean. The size,
 * write and read methods all follow that order, so bytes written by one come back field for field
 * through the other.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeLiveRoomInfo implements FfiConverterRustBuffer<LiveRoomInfo> {
    @NonNull
    public static final FfiConverterTypeLiveRoomInfo INSTANCE = new FfiConverterTypeLiveRoomInfo();

    private FfiConverterTypeLiveRoomInfo() {
    }

    @Override
    @NonNull
    public LiveRoomInfo lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public LiveRoomInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull LiveRoomInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull LiveRoomInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull LiveRoomInfo value) {
        Intrinsics.checkNotNull(value, "value");
        // The size is the sum of the four fields' sizes; the list's share comes from the
        // optional-sequence converter, which sizes the whole sequence.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getType()) + FfiConverterOptionalSequenceTypeLiveRoomInfoItem.INSTANCE.allocationSize_I7RO_PI(value.getList()) + FfiConverterOptionalTypeExtra.INSTANCE.allocationSize_I7RO_PI(value.getExtra()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getShow());
    }

    @Override
    public void write(@NonNull LiveRoomInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(value, "value");
        Intrinsics.checkNotNull(buf, "buf");
        // type goes first and show goes last; read relies on exactly this order.
        FfiConverterInt.INSTANCE.write(value.getType(), buf);
        FfiConverterOptionalSequenceTypeLiveRoomInfoItem.INSTANCE.write(value.getList(), buf);
        FfiConverterOptionalTypeExtra.INSTANCE.write(value.getExtra(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getShow(), buf);
    }

    @Override
    @NonNull
    public LiveRoomInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Arguments are read left to right, matching write: type, then list, extra and show.
        return new LiveRoomInfo(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeLiveRoomInfoItem.INSTANCE.read(buf), FfiConverterOptionalTypeExtra.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }
}
