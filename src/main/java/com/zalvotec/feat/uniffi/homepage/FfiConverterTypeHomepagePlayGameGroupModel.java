package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import unnamed.NotNullable;

/**
 * Converter for HomepagePlayGameGroupModel: a banner list followed by a game list, each encoded by
 * its own sequence converter.
 */
public final class FfiConverterTypeHomepagePlayGameGroupModel implements FfiConverterRustBuffer<HomepagePlayGameGroupModel> {
    @NotNullable
    public static final FfiConverterTypeHomepagePlayGameGroupModel INSTANCE = new FfiConverterTypeHomepagePlayGameGroupModel();

    private FfiConverterTypeHomepagePlayGameGroupModel() {
    }

    @Override
    @NotNullable
    public HomepagePlayGameGroupModel lift(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNullable
    public HomepagePlayGameGroupModel liftFromRustBuffer(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lower(@NotNullable HomepagePlayGameGroupModel model) {
        return DefaultImpls.lower(this, model);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNullable HomepagePlayGameGroupModel model) {
        return DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNullable HomepagePlayGameGroupModel value) {
        // Covers both lists in full. It must use the same sequence converters as write so that the
        // sizes agree.
        return FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.allocationSize_I7RO_PI(value.getBannerList()) + FfiConverterSequenceTypeHomepageGameModel.INSTANCE.allocationSize_I7RO_PI(value.getGameList());
    }

    @Override
    @NotNullable
    public HomepagePlayGameGroupModel read(@NotNullable ByteBuffer buf) {
        // The banner list is read first. Swapping the two reads would parse game data as banners.
        return new HomepagePlayGameGroupModel(FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.read(buf), FfiConverterSequenceTypeHomepageGameModel.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNullable HomepagePlayGameGroupModel value, @NotNullable ByteBuffer buf) {
        // Banner then game is the layout that read expects.
        FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.write(value.getBannerList(), buf);
        FfiConverterSequenceTypeHomepageGameModel.INSTANCE.write(value.getGameList(), buf);
    }
}
