/*
 * Converts a HomepageGroupCell, one of eleven cell kinds that each wrap one model, to and from
 * RustBuffer bytes. Each cell is stored as a 4-byte int tag from 1 to 11, followed by the wrapped
 * model's own bytes as written and read by that model's converter. write picks the tag with an
 * instanceof chain, and read switches on the tag it reads back. allocationSize_I7RO_PI adds the 4
 * tag bytes to the model's size. All three methods must give each kind the same tag, and the lift
 * and lower methods pass this converter to FfiConverterRustBuffer's shared defaults.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no instance fields; HomepageGroupModel holds its list of these cells through
 * FfiConverterSequenceTypeHomepageGroupCell.
 */
public final class FfiConverterTypeHomepageGroupCell implements FfiConverterRustBuffer<HomepageGroupCell> {
    @NonNull
    public static final FfiConverterTypeHomepageGroupCell INSTANCE = new FfiConverterTypeHomepageGroupCell();

    /**
     * Private, so INSTANCE is the only object.
     */
    private FfiConverterTypeHomepageGroupCell() {
    }

    /**
     * These four methods pass this converter to the interface's shared defaults, so they rely on
     * the tag handling in read, write and allocationSize_I7RO_PI.
     */
    @Override
    @NonNull
    public HomepageGroupCell lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public HomepageGroupCell liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageGroupCell homepageGroupCell) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, homepageGroupCell);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageGroupCell homepageGroupCell) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, homepageGroupCell);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageGroupCell homepageGroupCell) {
        // A null cell fails here, with the parameter name value.
        Intrinsics.checkNotNullParameter(homepageGroupCell, "value");
        // Each branch adds 4 for the int tag that write puts before the model; for example, a
        // UserInfo whose model sizes to 30 bytes needs 34.
        if (homepageGroupCell instanceof HomepageGroupCell.UserInfo) {
            return FfiConverterTypeHomepageUserInfoModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.UserInfo) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.KinkongItem) {
            return FfiConverterTypeHomepageKingkongItemModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.KinkongItem) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.Banner) {
            return FfiConverterTypeHomepageBannerItemModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.Banner) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.PlayingFriend) {
            return FfiConverterTypeHomepagePlayingFriendGroupModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.PlayingFriend) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.PlayGame) {
            return FfiConverterTypeHomepagePlayGameGroupModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.PlayGame) homepageGroupCell).getV1()) + 4;
        }
        // PlayGameOld wraps a HomepageGameModel, so its size is that converter's sum of twenty
        // field sizes plus 4.
        if (homepageGroupCell instanceof HomepageGroupCell.PlayGameOld) {
            return FfiConverterTypeHomepageGameModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.PlayGameOld) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.FunnyPeople) {
            return FfiConverterTypeHomepageFunnyPeopleModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.FunnyPeople) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.LiveRoom) {
            return FfiConverterTypeHomepageLiveRoomModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.LiveRoom) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.Topic) {
            return FfiConverterTypeHomepageTopicModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.Topic) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.FindToPlay) {
            return FfiConverterTypeHomepageFindToPlayUserModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.FindToPlay) homepageGroupCell).getV1()) + 4;
        }
        if (homepageGroupCell instanceof HomepageGroupCell.SectionInfo) {
            return FfiConverterTypeHomepageSectionInfoModel.INSTANCE.allocationSize_I7RO_PI(((HomepageGroupCell.SectionInfo) homepageGroupCell).getV1()) + 4;
        }
        // Reached only by a HomepageGroupCell that is none of the eleven kinds checked above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    @NonNull
    public HomepageGroupCell read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // getInt takes 4 bytes in the buffer's current byte order, and the model is then read from
        // the position just after them. These case numbers must match the putInt values in write.
        switch (byteBuffer.getInt()) {
            case 1:
                return new HomepageGroupCell.UserInfo(FfiConverterTypeHomepageUserInfoModel.INSTANCE.read(byteBuffer));
            case 2:
                return new HomepageGroupCell.KinkongItem(FfiConverterTypeHomepageKingkongItemModel.INSTANCE.read(byteBuffer));
            case 3:
                return new HomepageGroupCell.Banner(FfiConverterTypeHomepageBannerItemModel.INSTANCE.read(byteBuffer));
            case 4:
                return new HomepageGroupCell.PlayingFriend(FfiConverterTypeHomepagePlayingFriendGroupModel.INSTANCE.read(byteBuffer));
            case 5:
                return new HomepageGroupCell.PlayGame(FfiConverterTypeHomepagePlayGameGroupModel.INSTANCE.read(byteBuffer));
            // Tag 6 is PlayGameOld, whose payload is the full twenty-field HomepageGameModel
            // layout.
            case 6:
                return new HomepageGroupCell.PlayGameOld(FfiConverterTypeHomepageGameModel.INSTANCE.read(byteBuffer));
            case 7:
                return new HomepageGroupCell.FunnyPeople(FfiConverterTypeHomepageFunnyPeopleModel.INSTANCE.read(byteBuffer));
            case 8:
                return new HomepageGroupCell.LiveRoom(FfiConverterTypeHomepageLiveRoomModel.INSTANCE.read(byteBuffer));
            case 9:
                return new HomepageGroupCell.Topic(FfiConverterTypeHomepageTopicModel.INSTANCE.read(byteBuffer));
            case 10:
                return new HomepageGroupCell.FindToPlay(FfiConverterTypeHomepageFindToPlayUserModel.INSTANCE.read(byteBuffer));
            case 11:
                return new HomepageGroupCell.SectionInfo(FfiConverterTypeHomepageSectionInfoModel.INSTANCE.read(byteBuffer));
            // Any tag outside 1 to 11, including 0 or a negative int, throws here; the 4 tag bytes
            // have already been consumed, so the buffer is left just past the tag.
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull HomepageGroupCell homepageGroupCell, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(homepageGroupCell, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Each branch writes its tag before the model, which gives the layout read expects; the +4
        // in allocationSize_I7RO_PI accounts for this putInt.
        if (homepageGroupCell instanceof HomepageGroupCell.UserInfo) {
            // UserInfo is tag 1; changing a number here without the same change in read breaks
            // round trips.
            byteBuffer.putInt(1);
            FfiConverterTypeHomepageUserInfoModel.INSTANCE.write(((HomepageGroupCell.UserInfo) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.KinkongItem) {
            byteBuffer.putInt(2);
            FfiConverterTypeHomepageKingkongItemModel.INSTANCE.write(((HomepageGroupCell.KinkongItem) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.Banner) {
            byteBuffer.putInt(3);
            FfiConverterTypeHomepageBannerItemModel.INSTANCE.write(((HomepageGroupCell.Banner) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.PlayingFriend) {
            byteBuffer.putInt(4);
            FfiConverterTypeHomepagePlayingFriendGroupModel.INSTANCE.write(((HomepageGroupCell.PlayingFriend) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.PlayGame) {
            byteBuffer.putInt(5);
            FfiConverterTypeHomepagePlayGameGroupModel.INSTANCE.write(((HomepageGroupCell.PlayGame) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.PlayGameOld) {
            byteBuffer.putInt(6);
            FfiConverterTypeHomepageGameModel.INSTANCE.write(((HomepageGroupCell.PlayGameOld) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.FunnyPeople) {
            byteBuffer.putInt(7);
            FfiConverterTypeHomepageFunnyPeopleModel.INSTANCE.write(((HomepageGroupCell.FunnyPeople) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.LiveRoom) {
            byteBuffer.putInt(8);
            FfiConverterTypeHomepageLiveRoomModel.INSTANCE.write(((HomepageGroupCell.LiveRoom) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.Topic) {
            byteBuffer.putInt(9);
            FfiConverterTypeHomepageTopicModel.INSTANCE.write(((HomepageGroupCell.Topic) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.FindToPlay) {
            byteBuffer.putInt(10);
            FfiConverterTypeHomepageFindToPlayUserModel.INSTANCE.write(((HomepageGroupCell.FindToPlay) homepageGroupCell).getV1(), byteBuffer);
        } else if (homepageGroupCell instanceof HomepageGroupCell.SectionInfo) {
            byteBuffer.putInt(11);
            FfiConverterTypeHomepageSectionInfoModel.INSTANCE.write(((HomepageGroupCell.SectionInfo) homepageGroupCell).getV1(), byteBuffer);
        } else {
            // Same fallback as in allocationSize_I7RO_PI: a kind outside the eleven throws before
            // any byte is written, the tag included.
            throw new NoWhenBranchMatchedException();
        }
    }
}
