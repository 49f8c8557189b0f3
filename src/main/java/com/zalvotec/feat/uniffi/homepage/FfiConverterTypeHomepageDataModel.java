/*
 * Converts a HomepageDataModel to and from a byte buffer as three fields in a fixed order: the
 * group-model list, the optional search info and the optional float-banner info, each handled by
 * its own converter singleton. The size, read and write methods must walk the fields in that same
 * order, because read takes the values off the buffer one after another. The four lift and lower
 * methods hand this converter to the interface's shared default implementations.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageDataModel implements FfiConverterRustBuffer<HomepageDataModel> {
    @NotNull
    public static final FfiConverterTypeHomepageDataModel INSTANCE = new FfiConverterTypeHomepageDataModel();

    private FfiConverterTypeHomepageDataModel() {
    }

    @Override
    @NotNull
    public HomepageDataModel lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public HomepageDataModel liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageDataModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageDataModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageDataModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The total size is the sum of the three field sizes, so parts of 40, 5 and 9 bytes give
        // 54.
        return FfiConverterSequenceTypeHomepageGroupModel.INSTANCE.allocationSize_I7RO_PI(value.getDataList()) + FfiConverterOptionalTypeHomepageSearchModel.INSTANCE.allocationSize_I7RO_PI(value.getSearchInfo()) + FfiConverterOptionalTypeHomepageFloatBannerModel.INSTANCE.allocationSize_I7RO_PI(value.getFloatBannerInfo());
    }

    @Override
    @NotNull
    public HomepageDataModel read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the three reads happen in buffer
        // order and land in the matching constructor slots.
        return new HomepageDataModel(FfiConverterSequenceTypeHomepageGroupModel.INSTANCE.read(buf), FfiConverterOptionalTypeHomepageSearchModel.INSTANCE.read(buf), FfiConverterOptionalTypeHomepageFloatBannerModel.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepageDataModel value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterSequenceTypeHomepageGroupModel.INSTANCE.write(value.getDataList(), buf);
        FfiConverterOptionalTypeHomepageSearchModel.INSTANCE.write(value.getSearchInfo(), buf);
        FfiConverterOptionalTypeHomepageFloatBannerModel.INSTANCE.write(value.getFloatBannerInfo(), buf);
    }
}
