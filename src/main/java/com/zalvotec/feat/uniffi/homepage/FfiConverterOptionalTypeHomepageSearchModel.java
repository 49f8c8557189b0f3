/*
 * Encodes and decodes a HomepageSearchModel that may be null by writing a one-byte presence tag
 * before the model's own bytes, which FfiConverterTypeHomepageSearchModel produces and reads. The
 * size, write and read methods must agree on this layout: tag first, then the nested bytes only
 * when a value is present. lift and lower hand their work to the shared defaults in
 * FfiConverterRustBuffer, passing this object so those defaults use the tag handling below.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterOptionalTypeHomepageSearchModel implements FfiConverterRustBuffer<HomepageSearchModel> {
    /**
     * Single shared instance; the class keeps no state, and the private constructor stops any
     * other instance from being made.
     */
    @NotNull
    public static final FfiConverterOptionalTypeHomepageSearchModel INSTANCE = new FfiConverterOptionalTypeHomepageSearchModel();

    private FfiConverterOptionalTypeHomepageSearchModel() {
    }

    @Override
    @Nullable
    public HomepageSearchModel lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public HomepageSearchModel liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@Nullable HomepageSearchModel obj) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, obj);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable HomepageSearchModel obj) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, obj);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable HomepageSearchModel value) {
        if (value == null) {
            return 1L;
        }
        // One tag byte plus the nested size, so a model that needs 30 bytes takes 31 here.
        return FfiConverterTypeHomepageSearchModel.INSTANCE.allocationSize_I7RO_PI(value) + 1L;
    }

    @Override
    @Nullable
    public HomepageSearchModel read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Only a zero tag means absent; any other byte is taken as present and the model is read
        // from the next position.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeHomepageSearchModel.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable HomepageSearchModel homepageSearchModel, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (homepageSearchModel == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeHomepageSearchModel.INSTANCE.write(homepageSearchModel, buf);
    }
}
