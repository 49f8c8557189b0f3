/*
 * Handles an Extra value that may be missing by writing a leading presence byte, then the
 * FfiConverterTypeExtra encoding when the value exists. Reading consumes that byte first and
 * decides from it whether to parse further. allocationSize_I7RO_PI mirrors write's layout, and
 * lift and lower route through FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeExtra implements FfiConverterRustBuffer<Extra> {
    /**
     * This single stateless instance is shared by callers, because the constructor is private.
     */
    @NonNull
    public static final FfiConverterOptionalTypeExtra INSTANCE = new FfiConverterOptionalTypeExtra();

    private FfiConverterOptionalTypeExtra() {
    }

    @Override
    @Nullable
    public Extra lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public Extra liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable Extra value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable Extra value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable Extra extra) {
        // A missing Extra takes 1 byte; otherwise the size is the inner size plus 1, such as 12
        // giving 13.
        if (extra == null) {
            return 1L;
        }
        return FfiConverterTypeExtra.INSTANCE.allocationSize_I7RO_PI(extra) + 1;
    }

    @Override
    @Nullable
    public Extra read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A zero byte stops reading and yields null, and a nonzero byte leads to the Extra record.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeExtra.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable Extra value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A null value writes only the 0 byte, which matches the 1-byte size given above.
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // The presence byte precedes the record, in the order read expects.
        buf.put((byte) 1);
        FfiConverterTypeExtra.INSTANCE.write(value, buf);
    }
}
