/*
 * Reads and writes an optional HomepageSecondFloorValueInfo by putting a single presence byte, 0
 * for null and 1 for a value, in front of the bytes that
 * FfiConverterTypeHomepageSecondFloorValueInfo handles. allocationSize, write and read must
 * describe the same layout, because read consumes the tag before deciding whether to delegate. The
 * lift and lower entry points pass this converter to the FfiConverterRustBuffer defaults, so only
 * the per-type tag logic lives here.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterOptionalTypeHomepageSecondFloorValueInfo implements FfiConverterRustBuffer<HomepageSecondFloorValueInfo> {
    /**
     * Stateless singleton; callers use this field, since the constructor is private.
     */
    @NotNull
    public static final FfiConverterOptionalTypeHomepageSecondFloorValueInfo INSTANCE = new FfiConverterOptionalTypeHomepageSecondFloorValueInfo();

    private FfiConverterOptionalTypeHomepageSecondFloorValueInfo() {
    }

    @Override
    @Nullable
    public HomepageSecondFloorValueInfo lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public HomepageSecondFloorValueInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@Nullable HomepageSecondFloorValueInfo obj) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, obj);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable HomepageSecondFloorValueInfo obj) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, obj);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable HomepageSecondFloorValueInfo value) {
        // A null needs room for the tag alone, which write fills with 0.
        if (value == null) {
            return 1L;
        }
        // Nested size plus the tag byte; for example 12 bytes of value data gives 13.
        return FfiConverterTypeHomepageSecondFloorValueInfo.INSTANCE.allocationSize_I7RO_PI(value) + 1L;
    }

    @Override
    @Nullable
    public HomepageSecondFloorValueInfo read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag advances the buffer, so the nested read starts right after it; a nonzero
        // tag of any value counts as present.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeHomepageSecondFloorValueInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable HomepageSecondFloorValueInfo homepageSecondFloorValueInfo, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (homepageSecondFloorValueInfo == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeHomepageSecondFloorValueInfo.INSTANCE.write(homepageSecondFloorValueInfo, buf);
    }
}
