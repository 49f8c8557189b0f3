/*
 * Converts HomepagePlayGameGroupModel to and from bytes as two lists in a row: the banner list
 * first, then the game list. Each list goes to its own sequence converter, so this class only
 * fixes the order and which converter handles which field. Size, read and write repeat that order,
 * and lift and lower pass this stateless singleton to DefaultImpls.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepagePlayGameGroupModel implements FfiConverterRustBuffer<HomepagePlayGameGroupModel> {
    @NotNull
    public static final FfiConverterTypeHomepagePlayGameGroupModel INSTANCE = new FfiConverterTypeHomepagePlayGameGroupModel();

    private FfiConverterTypeHomepagePlayGameGroupModel() {
    }

    @Override
    @NotNull
    public HomepagePlayGameGroupModel lift(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public HomepagePlayGameGroupModel liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepagePlayGameGroupModel model) {
        return DefaultImpls.lower(this, model);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepagePlayGameGroupModel model) {
        return DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepagePlayGameGroupModel value) {
        // The size is the banner sequence's size plus the game sequence's size; neither is
        // computed in this class.
        return FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.allocationSize_I7RO_PI(value.getBannerList()) + FfiConverterSequenceTypeHomepageGameModel.INSTANCE.allocationSize_I7RO_PI(value.getGameList());
    }

    @Override
    @NotNull
    public HomepagePlayGameGroupModel read(@NotNull ByteBuffer buf) {
        // The banner list is read first because write puts it first. The two sequence converters
        // hold different element types, so the order also decides which converter parses which
        // bytes.
        return new HomepagePlayGameGroupModel(FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.read(buf), FfiConverterSequenceTypeHomepageGameModel.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepagePlayGameGroupModel value, @NotNull ByteBuffer buf) {
        FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.write(value.getBannerList(), buf);
        // Must come after the banner list: the game list's bytes follow the bytes written by the
        // banner sequence.
        FfiConverterSequenceTypeHomepageGameModel.INSTANCE.write(value.getGameList(), buf);
    }
}
