/*
 * Carries a nullable GameCenterList across the byte boundary as a one-byte presence tag followed,
 * when the value is present, by the FfiConverterTypeGameCenterList encoding. read, write and
 * allocationSize_I7RO_PI share that layout. lift, lower and the RustBuffer conversions are handed
 * to FfiConverterRustBuffer.DefaultImpls with this converter, so changing the layout only touches
 * the three byte-level methods.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeGameCenterList implements FfiConverterRustBuffer<GameCenterList> {
    /**
     * This shared singleton has no state, and its private constructor stops other instances.
     */
    @NonNull
    public static final FfiConverterOptionalTypeGameCenterList INSTANCE = new FfiConverterOptionalTypeGameCenterList();

    private FfiConverterOptionalTypeGameCenterList() {
    }

    @Override
    @Nullable
    public GameCenterList lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public GameCenterList liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable GameCenterList value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable GameCenterList value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable GameCenterList gameCenterList) {
        // Null needs 1 byte; a list whose record needs 120 bytes needs 121 in total.
        if (gameCenterList == null) {
            return 1L;
        }
        return FfiConverterTypeGameCenterList.INSTANCE.allocationSize_I7RO_PI(gameCenterList) + 1;
    }

    @Override
    @Nullable
    public GameCenterList read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag byte is consumed first: zero returns null, and any other value means a record
        // follows.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeGameCenterList.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable GameCenterList value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The null case writes one byte and returns without calling
        // FfiConverterTypeGameCenterList.
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag 1 goes ahead of the record bytes, in the order read relies on.
        buf.put((byte) 1);
        FfiConverterTypeGameCenterList.INSTANCE.write(value, buf);
    }
}
