/*
 * Encodes a GameCenterMoreInfo that may be null as a one-byte tag followed, when a value is
 * present, by the FfiConverterTypeGameCenterMoreInfo bytes, and decodes it in the same order. The
 * byte-level methods read, write and allocationSize_I7RO_PI carry the type-specific logic. lift,
 * lower, liftFromRustBuffer and lowerIntoRustBuffer pass this instance to
 * FfiConverterRustBuffer.DefaultImpls, which keeps the optional wrapper separate from the record
 * format itself.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeGameCenterMoreInfo implements FfiConverterRustBuffer<GameCenterMoreInfo> {
    /**
     * This is the one shared instance; the constructor is private and the object holds no fields.
     */
    @NonNull
    public static final FfiConverterOptionalTypeGameCenterMoreInfo INSTANCE = new FfiConverterOptionalTypeGameCenterMoreInfo();

    private FfiConverterOptionalTypeGameCenterMoreInfo() {
    }

    @Override
    @Nullable
    public GameCenterMoreInfo lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public GameCenterMoreInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable GameCenterMoreInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable GameCenterMoreInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable GameCenterMoreInfo gameCenterMoreInfo) {
        // The size is 1 when the value is null and the inner record size plus 1 otherwise, for
        // example 64 giving 65.
        if (gameCenterMoreInfo == null) {
            return 1L;
        }
        return FfiConverterTypeGameCenterMoreInfo.INSTANCE.allocationSize_I7RO_PI(gameCenterMoreInfo) + 1;
    }

    @Override
    @Nullable
    public GameCenterMoreInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag advances the position by one: 0 yields null, and any nonzero tag hands
        // the rest to the record reader.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeGameCenterMoreInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable GameCenterMoreInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A null value becomes a single 0 byte, with nothing written after it.
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag 1 is written before the record so that read can tell a value is present.
        buf.put((byte) 1);
        FfiConverterTypeGameCenterMoreInfo.INSTANCE.write(value, buf);
    }
}
