/*
 * Serializes HomepagePlayingFriendGroupModel as a list of friend entries followed by two strings,
 * loopSecond and singleSecond. The list goes through
 * FfiConverterSequenceTypeHomepagePlayingFriendModel, and the two strings go through
 * FfiConverterString. Size, read and write share this order, and lift and lower delegate to
 * DefaultImpls with this stateless singleton.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepagePlayingFriendGroupModel implements FfiConverterRustBuffer<HomepagePlayingFriendGroupModel> {
    @NotNull
    public static final FfiConverterTypeHomepagePlayingFriendGroupModel INSTANCE = new FfiConverterTypeHomepagePlayingFriendGroupModel();

    private FfiConverterTypeHomepagePlayingFriendGroupModel() {
    }

    @Override
    @NotNull
    public HomepagePlayingFriendGroupModel lift(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public HomepagePlayingFriendGroupModel liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepagePlayingFriendGroupModel model) {
        return DefaultImpls.lower(this, model);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepagePlayingFriendGroupModel model) {
        return DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepagePlayingFriendGroupModel value) {
        // The sum of the list's size and the two string sizes. loopSecond and singleSecond are
        // held as strings, not numbers, so they are sized and encoded as text.
        return FfiConverterSequenceTypeHomepagePlayingFriendModel.INSTANCE.allocationSize_I7RO_PI(value.getFriendsNowPlayList()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLoopSecond()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSingleSecond());
    }

    @Override
    @NotNull
    public HomepagePlayingFriendGroupModel read(@NotNull ByteBuffer buf) {
        // Reads the whole friend list before either string, since write puts the list first. The
        // two strings are then read in order, loopSecond then singleSecond; they share a type, so
        // swapping them would go unnoticed.
        return new HomepagePlayingFriendGroupModel(FfiConverterSequenceTypeHomepagePlayingFriendModel.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepagePlayingFriendGroupModel value, @NotNull ByteBuffer buf) {
        FfiConverterSequenceTypeHomepagePlayingFriendModel.INSTANCE.write(value.getFriendsNowPlayList(), buf);
        // loopSecond must follow the list and come before singleSecond, matching the read order.
        FfiConverterString.INSTANCE.write(value.getLoopSecond(), buf);
        FfiConverterString.INSTANCE.write(value.getSingleSecond(), buf);
    }
}
