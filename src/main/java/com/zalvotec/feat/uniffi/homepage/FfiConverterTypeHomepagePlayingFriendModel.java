/*
 * Converts HomepagePlayingFriendModel to and from a ByteBuffer as ten fields in a fixed order.
 * Most fields are plain strings, but followRoomInfo uses FfiConverterTypeWBFollowRoomInfo,
 * bubbleTextList and headDressInfoList use sequence converters, and relationType uses
 * FfiConverterLong. Size, read and write each list these ten converters in the same sequence,
 * which forms the byte layout. lift and lower pass this stateless singleton to DefaultImpls.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepagePlayingFriendModel implements FfiConverterRustBuffer<HomepagePlayingFriendModel> {
    @NotNull
    public static final FfiConverterTypeHomepagePlayingFriendModel INSTANCE = new FfiConverterTypeHomepagePlayingFriendModel();

    private FfiConverterTypeHomepagePlayingFriendModel() {
    }

    @Override
    @NotNull
    public HomepagePlayingFriendModel lift(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public HomepagePlayingFriendModel liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepagePlayingFriendModel model) {
        return DefaultImpls.lower(this, model);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepagePlayingFriendModel model) {
        return DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepagePlayingFriendModel value) {
        // Adds the sizes of all ten fields, each taken from the same converter that write uses.
        // followRoomInfo's size comes from its own converter, so anything nested inside it is
        // counted there rather than here.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUid()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUserName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIcon()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGender()) + FfiConverterTypeWBFollowRoomInfo.INSTANCE.allocationSize_I7RO_PI(value.getFollowRoomInfo()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBubbleText()) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getBubbleTextList()) + FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressInfoList()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value.getRelationType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlayIcon());
    }

    @Override
    @NotNull
    public HomepagePlayingFriendModel read(@NotNull ByteBuffer buf) {
        // Reads in write order: uid, userName, icon, gender, then the nested followRoomInfo,
        // bubbleText, the string list, the head-dress list, relationType as a long, and playIcon
        // last. Left-to-right argument evaluation makes this the order in which the fields are
        // read.
        return new HomepagePlayingFriendModel(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeWBFollowRoomInfo.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepagePlayingFriendModel value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getUid(), buf);
        FfiConverterString.INSTANCE.write(value.getUserName(), buf);
        FfiConverterString.INSTANCE.write(value.getIcon(), buf);
        FfiConverterString.INSTANCE.write(value.getGender(), buf);
        // The nested value is written between gender and bubbleText, so every later field follows
        // whatever bytes its converter writes.
        FfiConverterTypeWBFollowRoomInfo.INSTANCE.write(value.getFollowRoomInfo(), buf);
        FfiConverterString.INSTANCE.write(value.getBubbleText(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getBubbleTextList(), buf);
        FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.write(value.getHeadDressInfoList(), buf);
        // relationType is the only numeric field. It goes through the plain FfiConverterLong
        // rather than an Optional form, and read must use the same converter at slot nine.
        FfiConverterLong.INSTANCE.write(value.getRelationType(), buf);
        FfiConverterString.INSTANCE.write(value.getPlayIcon(), buf);
    }
}
