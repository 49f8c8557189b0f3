/*
 * Serializes Extra as an optional title string followed by an optional ButtonBean, using the
 * matching optional converters. write, read and allocationSize_I7RO_PI share this field order, so
 * changing one means changing all three. The lift and lower methods forward to the shared
 * FfiConverterRustBuffer defaults.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeExtra implements FfiConverterRustBuffer<Extra> {

    @NonNull
    public static final FfiConverterTypeExtra INSTANCE = new FfiConverterTypeExtra();

    @Override
    @NonNull
    public Extra lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public Extra liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull Extra extra) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, extra);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull Extra extra) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, extra);
    }

    private FfiConverterTypeExtra() {
    }

    @Override
    public void write(@NonNull Extra extra, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(extra, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        FfiConverterOptionalString.INSTANCE.write(extra.getTitle(), byteBuffer);
        // The button is written after the title, and read expects it in this position.
        FfiConverterOptionalTypeButtonBean.INSTANCE.write(extra.getButton(), byteBuffer);
    }

    @Override
    @NonNull
    public Extra read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Arguments are evaluated left to right, so the title is decoded before the button,
        // mirroring write.
        return new Extra(FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeButtonBean.INSTANCE.read(byteBuffer));
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull Extra extra) {
        Intrinsics.checkNotNullParameter(extra, "value");
        // The total is the title size plus the optional button size; the record adds no bytes of
        // its own.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(extra.getTitle()) + FfiConverterOptionalTypeButtonBean.INSTANCE.allocationSize_I7RO_PI(extra.getButton());
    }
}
