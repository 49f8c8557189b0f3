/*
 * Converts a HomepageSectionExtraButton that may be null to and from bytes as a presence tag
 * followed, when present, by the button's encoding from
 * FfiConverterTypeHomepageSectionExtraButton. The tag is written and read before the nested data,
 * and allocationSize counts it in both cases, so the three methods stay in step. lift,
 * liftFromRustBuffer, lower and lowerIntoRustBuffer route through the shared defaults of
 * FfiConverterRustBuffer with this object passed in.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterOptionalTypeHomepageSectionExtraButton implements FfiConverterRustBuffer<HomepageSectionExtraButton> {
    /**
     * Only instance; holds no fields, so it can be shared freely.
     */
    @NotNull
    public static final FfiConverterOptionalTypeHomepageSectionExtraButton INSTANCE = new FfiConverterOptionalTypeHomepageSectionExtraButton();

    private FfiConverterOptionalTypeHomepageSectionExtraButton() {
    }

    @Override
    @Nullable
    public HomepageSectionExtraButton lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public HomepageSectionExtraButton liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@Nullable HomepageSectionExtraButton obj) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, obj);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable HomepageSectionExtraButton obj) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, obj);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable HomepageSectionExtraButton value) {
        if (value == null) {
            return 1L;
        }
        // Adds one byte for the tag to the nested size; a 40-byte button gives 41.
        return FfiConverterTypeHomepageSectionExtraButton.INSTANCE.allocationSize_I7RO_PI(value) + 1L;
    }

    @Override
    @Nullable
    public HomepageSectionExtraButton read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A zero tag returns null without touching further bytes; every other tag value leads to a
        // nested read.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeHomepageSectionExtraButton.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable HomepageSectionExtraButton homepageSectionExtraButton, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (homepageSectionExtraButton == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag 1 must precede the nested write, because read expects the tag at the current
        // position.
        buf.put((byte) 1);
        FfiConverterTypeHomepageSectionExtraButton.INSTANCE.write(homepageSectionExtraButton, buf);
    }
}
