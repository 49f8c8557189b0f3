package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import unnamed.NotNullable;

/**
 * Converter for HomepageOftenPlayInfo, which has six string fields.
 */
public final class FfiConverterTypeHomepageOftenPlayInfo implements FfiConverterRustBuffer<HomepageOftenPlayInfo> {
    @NotNullable
    public static final FfiConverterTypeHomepageOftenPlayInfo INSTANCE = new FfiConverterTypeHomepageOftenPlayInfo();

    private FfiConverterTypeHomepageOftenPlayInfo() {
    }

    @Override
    @NotNullable
    public HomepageOftenPlayInfo lift(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNullable
    public HomepageOftenPlayInfo liftFromRustBuffer(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lower(@NotNullable HomepageOftenPlayInfo info) {
        return DefaultImpls.lower(this, info);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNullable HomepageOftenPlayInfo info) {
        return DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNullable HomepageOftenPlayInfo value) {
        // Sums the six fields in write order. Each string's size depends on its content, so this
        // must be computed from the same value that is later written.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGameType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGameSubType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGameName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
    }

    @Override
    @NotNullable
    public HomepageOftenPlayInfo read(@NotNullable ByteBuffer buf) {
        // All six arguments share one converter, so only position tells them apart. A reordered
        // write would silently swap fields rather than fail.
        return new HomepageOftenPlayInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNullable HomepageOftenPlayInfo value, @NotNullable ByteBuffer buf) {
        // Here gameType comes before opt, unlike the other homepage converters, which start with
        // opt.
        FfiConverterString.INSTANCE.write(value.getGameType(), buf);
        FfiConverterString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterString.INSTANCE.write(value.getGameSubType(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getGameName(), buf);
        FfiConverterString.INSTANCE.write(value.getButtonName(), buf);
    }
}
