package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import unnamed.yr1;

/**
 * Converts HomepageFloatBannerModel to and from a RustBuffer as two fields: module type first,
 * then the banner list.
 */
public final class FfiConverterTypeHomepageFloatBannerModel implements FfiConverterRustBuffer<HomepageFloatBannerModel> {
    @yr1
    public static final FfiConverterTypeHomepageFloatBannerModel INSTANCE = new FfiConverterTypeHomepageFloatBannerModel();

    private FfiConverterTypeHomepageFloatBannerModel() {
    }

    @Override
    @yr1
    public HomepageFloatBannerModel lift(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @yr1
    public HomepageFloatBannerModel liftFromRustBuffer(@yr1 RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lower(@yr1 HomepageFloatBannerModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@yr1 HomepageFloatBannerModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@yr1 HomepageFloatBannerModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sizes the same two fields that write emits, so this and write must change together.
        return Strings.constructorImpl(FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getModuleType()) + FfiConverterOptionalSequenceTypeHomepageBannerItemModel.INSTANCE.allocationSize_I7RO_PI(value.getBannerList()));
    }

    @Override
    @yr1
    public HomepageFloatBannerModel read(@yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Module type must be read before the banner list. Reversing the arguments would try to
        // read the list starting at the long's bytes.
        return new HomepageFloatBannerModel(FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeHomepageBannerItemModel.INSTANCE.read(buf));
    }

    @Override
    public void write(@yr1 HomepageFloatBannerModel value, @yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalLong.INSTANCE.write(value.getModuleType(), buf);
        FfiConverterOptionalSequenceTypeHomepageBannerItemModel.INSTANCE.write(value.getBannerList(), buf);
    }
}
