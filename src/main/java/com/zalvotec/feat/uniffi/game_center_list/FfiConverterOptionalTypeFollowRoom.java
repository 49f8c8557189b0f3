/*
 * Turns an optional FollowRoom into bytes and back by writing one leading tag byte and, after a
 * nonzero tag, the FfiConverterTypeFollowRoom record encoding. write emits the tag before the
 * record, read consumes it in the same order, and allocationSize_I7RO_PI adds one byte for it.
 * Conversions to and from RustBuffer pass this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeFollowRoom implements FfiConverterRustBuffer<FollowRoom> {
    /**
     * This is the only instance; the private constructor prevents more, and it carries no fields.
     */
    @NonNull
    public static final FfiConverterOptionalTypeFollowRoom INSTANCE = new FfiConverterOptionalTypeFollowRoom();

    private FfiConverterOptionalTypeFollowRoom() {
    }

    @Override
    @Nullable
    public FollowRoom lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public FollowRoom liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable FollowRoom value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable FollowRoom value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable FollowRoom followRoom) {
        // No room costs only the tag byte, while a room whose record needs 50 bytes costs 51.
        if (followRoom == null) {
            return 1L;
        }
        return FfiConverterTypeFollowRoom.INSTANCE.allocationSize_I7RO_PI(followRoom) + 1;
    }

    @Override
    @Nullable
    public FollowRoom read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // get() moves the position past the tag, so the record read begins right after it; a tag
        // of 0 means null.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeFollowRoom.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable FollowRoom value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writing just a 0 for null keeps the layout that read expects.
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag 1 is written, then the FfiConverterTypeFollowRoom bytes.
        buf.put((byte) 1);
        FfiConverterTypeFollowRoom.INSTANCE.write(value, buf);
    }
}
