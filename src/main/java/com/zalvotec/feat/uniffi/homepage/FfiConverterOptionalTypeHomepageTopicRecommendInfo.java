/*
 * Handles a HomepageTopicRecommendInfo that may be null by prefixing its encoding with one byte, 0
 * when absent and 1 when present, and leaving the nested bytes to
 * FfiConverterTypeHomepageTopicRecommendInfo. allocationSize reserves that byte in both cases,
 * write emits it before any nested data, and read checks it before delegating. The lift and lower
 * methods call the FfiConverterRustBuffer defaults with this converter, so buffer handling is
 * shared and only the tag rule is specific here.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterOptionalTypeHomepageTopicRecommendInfo implements FfiConverterRustBuffer<HomepageTopicRecommendInfo> {
    /**
     * Shared singleton; the constructor is private and the object carries no state.
     */
    @NotNull
    public static final FfiConverterOptionalTypeHomepageTopicRecommendInfo INSTANCE = new FfiConverterOptionalTypeHomepageTopicRecommendInfo();

    private FfiConverterOptionalTypeHomepageTopicRecommendInfo() {
    }

    @Override
    @Nullable
    public HomepageTopicRecommendInfo lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public HomepageTopicRecommendInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@Nullable HomepageTopicRecommendInfo obj) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, obj);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable HomepageTopicRecommendInfo obj) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, obj);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable HomepageTopicRecommendInfo value) {
        if (value == null) {
            return 1L;
        }
        // The nested size plus one tag byte; 25 bytes of nested data therefore reports 26.
        return FfiConverterTypeHomepageTopicRecommendInfo.INSTANCE.allocationSize_I7RO_PI(value) + 1L;
    }

    @Override
    @Nullable
    public HomepageTopicRecommendInfo read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Any nonzero tag is treated as present, so only 0 yields null.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeHomepageTopicRecommendInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable HomepageTopicRecommendInfo homepageTopicRecommendInfo, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (homepageTopicRecommendInfo == null) {
            buf.put((byte) 0);
            return;
        }
        // The tag goes in before the nested bytes so that read sees it first.
        buf.put((byte) 1);
        FfiConverterTypeHomepageTopicRecommendInfo.INSTANCE.write(homepageTopicRecommendInfo, buf);
    }
}
