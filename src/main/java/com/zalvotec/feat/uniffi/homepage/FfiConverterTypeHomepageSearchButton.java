/*
 * Carries HomepageSearchButton in a RustBuffer byte form as two optional strings, opt then text.
 * Size, read and write all use FfiConverterOptionalString in that order. The lift and lower
 * methods pass this stateless singleton to DefaultImpls.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageSearchButton implements FfiConverterRustBuffer<HomepageSearchButton> {
    @NotNull
    public static final FfiConverterTypeHomepageSearchButton INSTANCE = new FfiConverterTypeHomepageSearchButton();

    private FfiConverterTypeHomepageSearchButton() {
    }

    @Override
    @NotNull
    public HomepageSearchButton lift(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public HomepageSearchButton liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageSearchButton button) {
        return DefaultImpls.lower(this, button);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageSearchButton button) {
        return DefaultImpls.lowerIntoRustBuffer(this, button);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageSearchButton value) {
        // The size is the two optional-string sizes added together; both slots share a converter,
        // so the sum does not depend on their order.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText());
    }

    @Override
    @NotNull
    public HomepageSearchButton read(@NotNull ByteBuffer buf) {
        // The first read fills opt and the second fills text, because arguments are evaluated left
        // to right. Both are optional strings, so a swap here against write would compile and swap
        // the values.
        return new HomepageSearchButton(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepageSearchButton value, @NotNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getOpt(), buf);
        // text follows opt, matching the second read in read.
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
    }
}
