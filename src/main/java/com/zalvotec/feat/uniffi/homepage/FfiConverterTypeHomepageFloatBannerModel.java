/*
 * Serializes a HomepageFloatBannerModel as an optional long module type followed by an optional
 * list of banner items, with the list handled by its own converter. The size, read and write
 * methods keep this two-field order, so a reader puts each value in the right slot. Lift and lower
 * go through the interface's default implementations, passing this converter.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageFloatBannerModel implements FfiConverterRustBuffer<HomepageFloatBannerModel> {
    @NotNull
    public static final FfiConverterTypeHomepageFloatBannerModel INSTANCE = new FfiConverterTypeHomepageFloatBannerModel();

    private FfiConverterTypeHomepageFloatBannerModel() {
    }

    @Override
    @NotNull
    public HomepageFloatBannerModel lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public HomepageFloatBannerModel liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageFloatBannerModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageFloatBannerModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageFloatBannerModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is the module-type part plus the banner-list part, so parts of 9 and 30 bytes
        // give 39.
        return FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getModuleType()) + FfiConverterOptionalSequenceTypeHomepageBannerItemModel.INSTANCE.allocationSize_I7RO_PI(value.getBannerList());
    }

    @Override
    @NotNull
    public HomepageFloatBannerModel read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The module type is read first because the constructor takes it first and write emits it
        // first.
        return new HomepageFloatBannerModel(FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeHomepageBannerItemModel.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepageFloatBannerModel value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalLong.INSTANCE.write(value.getModuleType(), buf);
        // The banner list goes last, and its converter writes into the same buffer right after the
        // module type.
        FfiConverterOptionalSequenceTypeHomepageBannerItemModel.INSTANCE.write(value.getBannerList(), buf);
    }
}
