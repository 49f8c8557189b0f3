/*
 * Encodes and decodes a BannerItem as four optional strings in a fixed order: icon URL, jump URL,
 * bury name, then SVGA URL. Lowering and lifting go through the interface's shared default logic,
 * which calls back into this converter's size, read and write methods. All four fields use the
 * same optional-string encoding, so a reorder on one side would not fail at once but would swap
 * values between fields; read and write must change together.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeBannerItem implements FfiConverterRustBuffer<BannerItem> {

    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only converter.
     */
    @NotNull
    public static final FfiConverterTypeBannerItem INSTANCE = new FfiConverterTypeBannerItem();

    private FfiConverterTypeBannerItem() {
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public BannerItem lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    /**
     * Delegates to the shared default, passing this converter so that decoding runs through read.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public BannerItem liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lower(@NotNull BannerItem bannerItem) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, bannerItem);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull BannerItem bannerItem) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, bannerItem);
    }

    /**
     * Adds the four optional-string sizes. Each field is sized by the same converter that write
     * uses for it, which keeps the total aligned with the bytes emitted.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@NotNull BannerItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return ffiConverterOptionalString.allocationSize_I7RO_PI(value.getMineBannerIconUrl()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getMineBannerJumpUrl()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getBuryName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getMineBannerSvgaUrl());
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public BannerItem read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The four reads run in argument order, so the first decoded string becomes the icon URL
        // and the last becomes the SVGA URL, matching the BannerItem constructor positions.
        return new BannerItem(ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf));
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public void write(@NotNull BannerItem value, @NotNull ByteBuffer buf) {
        // A null value or buffer is rejected by the Kotlin runtime check before anything is
        // written, so a failed call leaves the buffer untouched.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // This order is the wire order that read expects: icon, jump, bury name, SVGA.
        ffiConverterOptionalString.write(value.getMineBannerIconUrl(), buf);
        ffiConverterOptionalString.write(value.getMineBannerJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getBuryName(), buf);
        ffiConverterOptionalString.write(value.getMineBannerSvgaUrl(), buf);
    }
}
