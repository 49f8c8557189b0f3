package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import unnamed.NotNullable;

/**
 * Converter for HomepagePlayingFriendGroupModel: a friend list, then loopSecond and singleSecond.
 */
public final class FfiConverterTypeHomepagePlayingFriendGroupModel implements FfiConverterRustBuffer<HomepagePlayingFriendGroupModel> {
    @NotNullable
    public static final FfiConverterTypeHomepagePlayingFriendGroupModel INSTANCE = new FfiConverterTypeHomepagePlayingFriendGroupModel();

    private FfiConverterTypeHomepagePlayingFriendGroupModel() {
    }

    @Override
    @NotNullable
    public HomepagePlayingFriendGroupModel lift(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNullable
    public HomepagePlayingFriendGroupModel liftFromRustBuffer(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lower(@NotNullable HomepagePlayingFriendGroupModel model) {
        return DefaultImpls.lower(this, model);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNullable HomepagePlayingFriendGroupModel model) {
        return DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNullable HomepagePlayingFriendGroupModel value) {
        // Despite their names, loopSecond and singleSecond are sized as strings, not numbers.
        // Changing their type means changing all three methods together.
        return FfiConverterSequenceTypeHomepagePlayingFriendModel.INSTANCE.allocationSize_I7RO_PI(value.getFriendsNowPlayList()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLoopSecond()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSingleSecond());
    }

    @Override
    @NotNullable
    public HomepagePlayingFriendGroupModel read(@NotNullable ByteBuffer buf) {
        // The list is read first, then the two strings. loopSecond and singleSecond share a
        // converter, so only their position keeps them apart.
        return new HomepagePlayingFriendGroupModel(FfiConverterSequenceTypeHomepagePlayingFriendModel.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNullable HomepagePlayingFriendGroupModel value, @NotNullable ByteBuffer buf) {
        // This order must match read and allocationSize_I7RO_PI.
        FfiConverterSequenceTypeHomepagePlayingFriendModel.INSTANCE.write(value.getFriendsNowPlayList(), buf);
        FfiConverterString.INSTANCE.write(value.getLoopSecond(), buf);
        FfiConverterString.INSTANCE.write(value.getSingleSecond(), buf);
    }
}
