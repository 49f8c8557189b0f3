package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import unnamed.NotNullable;

/**
 * Converter for HomepageSearchButton, which holds two nullable strings: opt, then text.
 */
public final class FfiConverterTypeHomepageSearchButton implements FfiConverterRustBuffer<HomepageSearchButton> {
    @NotNullable
    public static final FfiConverterTypeHomepageSearchButton INSTANCE = new FfiConverterTypeHomepageSearchButton();

    private FfiConverterTypeHomepageSearchButton() {
    }

    @Override
    @NotNullable
    public HomepageSearchButton lift(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNullable
    public HomepageSearchButton liftFromRustBuffer(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lower(@NotNullable HomepageSearchButton button) {
        return DefaultImpls.lower(this, button);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNullable HomepageSearchButton button) {
        return DefaultImpls.lowerIntoRustBuffer(this, button);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNullable HomepageSearchButton value) {
        // Both fields are sized through the Optional converter, matching how write encodes them.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText());
    }

    @Override
    @NotNullable
    public HomepageSearchButton read(@NotNullable ByteBuffer buf) {
        // opt is read before text. Because both share a converter, swapping the write order would
        // silently swap their values.
        return new HomepageSearchButton(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNullable HomepageSearchButton value, @NotNullable ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
    }
}
