/*
 * Encodes a WbFollowRoomInfo for the Rust boundary as fourteen positional fields mixing required
 * strings, optional strings and longs. lift and lower, plus their RustBuffer forms, pass through
 * FfiConverterRustBuffer's default logic, which relies on allocationSize_I7RO_PI, read and write.
 * The order is uid, gameType, subType, gameName, subName, roomId, roomName, status, opt,
 * followRoomType, isFriend, button, showFollowRoomInfo, onlineCenterState. All three methods share
 * this order, and it is the whole contract, since nothing in the bytes names a field.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeWBFollowRoomInfo implements FfiConverterRustBuffer<WbFollowRoomInfo> {
    /**
     * This is the only instance, since the constructor is private, and it carries no state.
     */
    @NonNull
    public static final FfiConverterTypeWBFollowRoomInfo INSTANCE = new FfiConverterTypeWBFollowRoomInfo();

    private FfiConverterTypeWBFollowRoomInfo() {
    }


    @Override
    @NonNull
    public WbFollowRoomInfo lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public WbFollowRoomInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull WbFollowRoomInfo wbFollowRoomInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, wbFollowRoomInfo);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull WbFollowRoomInfo wbFollowRoomInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, wbFollowRoomInfo);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull WbFollowRoomInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        long allocationSize_I7RO_PI = ffiConverterString.allocationSize_I7RO_PI(value.getUid());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Partial sum over the nine string-like fields. gameType, subType, roomId and roomName go
        // through the optional converter; the other five go through the plain string converter.
        long allocationSize_I7RO_PI2 = allocationSize_I7RO_PI + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getGameType()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSubType()) + ffiConverterString.allocationSize_I7RO_PI(value.getGameName()) + ffiConverterString.allocationSize_I7RO_PI(value.getSubName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRoomId()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRoomName()) + ffiConverterString.allocationSize_I7RO_PI(value.getStatus()) + ffiConverterString.allocationSize_I7RO_PI(value.getOpt());
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        // Adds the remaining five fields: four longs plus the button string. button sits between
        // isFriend and showFollowRoomInfo in the sequence, so its term is placed there to mirror
        // write.
        return allocationSize_I7RO_PI2 + ffiConverterLong.allocationSize_I7RO_PI_2(value.getFollowRoomType()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.isFriend()) + ffiConverterString.allocationSize_I7RO_PI(value.getButton()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getShowFollowRoomInfo()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getOnlineCenterState());
    }

    @Override
    @NonNull
    public WbFollowRoomInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        String read = ffiConverterString.read(buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Left-to-right argument evaluation makes these fourteen reads happen in stream order.
        // Swapping two arguments that use the same converter, such as gameName and subName, would
        // still compile but would mix up the fields.
        return new WbFollowRoomInfo(read, ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), ffiConverterString.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull WbFollowRoomInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getUid(), buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getGameType(), buf);
        ffiConverterOptionalString.write(value.getSubType(), buf);
        ffiConverterString.write(value.getGameName(), buf);
        ffiConverterString.write(value.getSubName(), buf);
        ffiConverterOptionalString.write(value.getRoomId(), buf);
        ffiConverterOptionalString.write(value.getRoomName(), buf);
        ffiConverterString.write(value.getStatus(), buf);
        ffiConverterString.write(value.getOpt(), buf);
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        ffiConverterLong.write(value.getFollowRoomType(), buf);
        ffiConverterLong.write(value.isFriend(), buf);
        // button is a string written amid the longs, so read must pull a string at this same
        // position.
        ffiConverterString.write(value.getButton(), buf);
        ffiConverterLong.write(value.getShowFollowRoomInfo(), buf);
        ffiConverterLong.write(value.getOnlineCenterState(), buf);
    }
}
