/*
 * Converts a LiveRoomInfoResp between object and bytes as three fields in sequence: an int code, a
 * required message string and an optional LiveRoomInfo payload. write, the size method and read
 * must keep that sequence, because each field is located only by reading past the ones before it.
 * The lift and lower methods delegate to FfiConverterRustBuffer's shared defaults with this
 * converter as the argument.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeLiveRoomInfoResp implements FfiConverterRustBuffer<LiveRoomInfoResp> {

    /**
     * Single stateless instance; the private constructor keeps it the only one.
     */
    @NotNull
    public static final FfiConverterTypeLiveRoomInfoResp INSTANCE = new FfiConverterTypeLiveRoomInfoResp();

    private FfiConverterTypeLiveRoomInfoResp() {
    }

    @Override
    @NotNull
    public LiveRoomInfoResp lift(@NotNull RustBuffer.ByValue byValue) {
        // Same delegation pattern as the other three entry points: the shared default receives
        // this converter.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public LiveRoomInfoResp liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull LiveRoomInfoResp liveRoomInfoResp) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, liveRoomInfoResp);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull LiveRoomInfoResp liveRoomInfoResp) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, liveRoomInfoResp);
    }

    @Override
    public void write(@NotNull LiveRoomInfoResp value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        // Here msg goes through the non-optional string converter, so the response always carries
        // a message, while data on the next line may be absent.
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypeLiveRoomInfo.INSTANCE.write(value.getData(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull LiveRoomInfoResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each term matches one write call above; adding a field to write without adding its term
        // here would undersize the buffer.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg())
                + FfiConverterOptionalTypeLiveRoomInfo.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NotNull
    public LiveRoomInfoResp read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so code, msg and data are read back in the order
        // write produced them.
        return new LiveRoomInfoResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeLiveRoomInfo.INSTANCE.read(buf));
    }
}
