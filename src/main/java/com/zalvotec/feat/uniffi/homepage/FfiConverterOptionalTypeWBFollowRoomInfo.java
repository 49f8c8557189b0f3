/*
 * Encodes a WbFollowRoomInfo that may be null as a one-byte tag, then the bytes from
 * FfiConverterTypeWBFollowRoomInfo when the tag marks a value. The size, write and read methods
 * all follow that order: tag first, nested data only when present. lift and lower go through the
 * shared FfiConverterRustBuffer defaults, which receive this converter.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterOptionalTypeWBFollowRoomInfo implements FfiConverterRustBuffer<WbFollowRoomInfo> {
    /**
     * Only instance of this stateless converter; the private constructor keeps it so.
     */
    @NotNull
    public static final FfiConverterOptionalTypeWBFollowRoomInfo INSTANCE = new FfiConverterOptionalTypeWBFollowRoomInfo();

    private FfiConverterOptionalTypeWBFollowRoomInfo() {
    }

    @Override
    @Nullable
    public WbFollowRoomInfo lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public WbFollowRoomInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@Nullable WbFollowRoomInfo obj) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, obj);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable WbFollowRoomInfo obj) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, obj);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable WbFollowRoomInfo value) {
        // Null costs only the tag byte, written as 0.
        if (value == null) {
            return 1L;
        }
        // Tag plus nested size; a 16-byte room info takes 17.
        return FfiConverterTypeWBFollowRoomInfo.INSTANCE.allocationSize_I7RO_PI(value) + 1L;
    }

    @Override
    @Nullable
    public WbFollowRoomInfo read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is consumed here, and any value other than 0 leads to the nested read.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeWBFollowRoomInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable WbFollowRoomInfo wBFollowRoomInfo, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (wBFollowRoomInfo == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeWBFollowRoomInfo.INSTANCE.write(wBFollowRoomInfo, buf);
    }
}
