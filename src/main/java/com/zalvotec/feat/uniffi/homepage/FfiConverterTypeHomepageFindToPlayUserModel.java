/*
 * Converts a HomepageFindToPlayUserModel, a record of 23 fields, to and from a byte buffer. Most
 * fields are optional strings or optional longs. Three fields come from other converters: an
 * optional head-dress list, an optional tag-info list and optional follow-room info. Size, read
 * and write each walk the fields in one fixed order, so any change to the record must touch all
 * three in step. Read takes values off the buffer back to back, so a single slip shifts every
 * later field. Lift and lower go through the interface's default implementations with this
 * converter.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageFindToPlayUserModel implements FfiConverterRustBuffer<HomepageFindToPlayUserModel> {
    /**
     * This shared singleton is the only instance, because the constructor is private.
     */
    @NotNull
    public static final FfiConverterTypeHomepageFindToPlayUserModel INSTANCE = new FfiConverterTypeHomepageFindToPlayUserModel();

    private FfiConverterTypeHomepageFindToPlayUserModel() {
    }

    @Override
    @NotNull
    public HomepageFindToPlayUserModel lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public HomepageFindToPlayUserModel liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageFindToPlayUserModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageFindToPlayUserModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageFindToPlayUserModel value) {
        // A null model fails here, before any getter is called.
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The first five string fields are summed into a running total before the long alias is
        // fetched. The split only breaks up the expression and does not change the result.
        long size = ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUid())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUserName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUserIcon())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUserGender())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUserConstellation());
        FfiConverterOptionalLong ffiConverterOptionalLong = FfiConverterOptionalLong.INSTANCE;
        // Each term matches one write call below, in the same order. A term missing here would
        // make the reported size smaller than what write emits.
        return size
                + ffiConverterOptionalLong.allocationSize_I7RO_PI(value.getRelationType())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getGameType())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getGameTypeName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSubType())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSubTypeName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getGameJumpUrl())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getJumpName())
                + ffiConverterOptionalLong.allocationSize_I7RO_PI(value.getJumpType())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getAboutPlayText())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getDistance())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRoomId())
                + FfiConverterOptionalSequenceTypeWBHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressList())
                + ffiConverterOptionalLong.allocationSize_I7RO_PI(value.getSourceType())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTagName())
                + FfiConverterOptionalSequenceTypeHomepageFindToPlayTagInfo.INSTANCE.allocationSize_I7RO_PI(value.getTagNameList())
                + ffiConverterOptionalLong.allocationSize_I7RO_PI(value.getUserLevel())
                + ffiConverterOptionalLong.allocationSize_I7RO_PI(value.getMemberLevel())
                + FfiConverterOptionalTypeWBFollowRoomInfo.INSTANCE.allocationSize_I7RO_PI(value.getFollowRoom());
    }

    @Override
    @NotNull
    public HomepageFindToPlayUserModel read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The first 16 fields are pulled into locals in buffer order: five strings, the relation
        // type, six strings, the jump type and three strings.
        String strRead = ffiConverterOptionalString.read(buf);
        String strRead2 = ffiConverterOptionalString.read(buf);
        String strRead3 = ffiConverterOptionalString.read(buf);
        String strRead4 = ffiConverterOptionalString.read(buf);
        String strRead5 = ffiConverterOptionalString.read(buf);
        // The long alias is fetched only after the five leading strings, because the relation type
        // follows them in the buffer.
        FfiConverterOptionalLong ffiConverterOptionalLong = FfiConverterOptionalLong.INSTANCE;
        Long lRead = ffiConverterOptionalLong.read(buf);
        String strRead6 = ffiConverterOptionalString.read(buf);
        String strRead7 = ffiConverterOptionalString.read(buf);
        String strRead8 = ffiConverterOptionalString.read(buf);
        String strRead9 = ffiConverterOptionalString.read(buf);
        String strRead10 = ffiConverterOptionalString.read(buf);
        String strRead11 = ffiConverterOptionalString.read(buf);
        // The jump type sits between the jump name and the about-play text, and reading it as a
        // string would misread everything after it.
        Long lRead2 = ffiConverterOptionalLong.read(buf);
        String strRead12 = ffiConverterOptionalString.read(buf);
        String strRead13 = ffiConverterOptionalString.read(buf);
        String strRead14 = ffiConverterOptionalString.read(buf);
        // The remaining seven values, from the head-dress list through the follow room, are read
        // inline. Constructor arguments are evaluated left to right, which keeps these reads in
        // buffer order after the locals.
        return new HomepageFindToPlayUserModel(strRead, strRead2, strRead3, strRead4, strRead5, lRead, strRead6, strRead7, strRead8, strRead9, strRead10, strRead11, lRead2, strRead12, strRead13, strRead14, FfiConverterOptionalSequenceTypeWBHeadDressInfo.INSTANCE.read(buf), ffiConverterOptionalLong.read(buf), ffiConverterOptionalString.read(buf), FfiConverterOptionalSequenceTypeHomepageFindToPlayTagInfo.INSTANCE.read(buf), ffiConverterOptionalLong.read(buf), ffiConverterOptionalLong.read(buf), FfiConverterOptionalTypeWBFollowRoomInfo.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepageFindToPlayUserModel value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The write order mirrors read, with uid, user name, icon, gender and constellation first.
        ffiConverterOptionalString.write(value.getUid(), buf);
        ffiConverterOptionalString.write(value.getUserName(), buf);
        ffiConverterOptionalString.write(value.getUserIcon(), buf);
        ffiConverterOptionalString.write(value.getUserGender(), buf);
        ffiConverterOptionalString.write(value.getUserConstellation(), buf);
        FfiConverterOptionalLong ffiConverterOptionalLong = FfiConverterOptionalLong.INSTANCE;
        // The relation type is the only long among the first six fields, and moving it would shift
        // every field read after it.
        ffiConverterOptionalLong.write(value.getRelationType(), buf);
        ffiConverterOptionalString.write(value.getGameType(), buf);
        ffiConverterOptionalString.write(value.getGameTypeName(), buf);
        ffiConverterOptionalString.write(value.getSubType(), buf);
        ffiConverterOptionalString.write(value.getSubTypeName(), buf);
        ffiConverterOptionalString.write(value.getGameJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getJumpName(), buf);
        ffiConverterOptionalLong.write(value.getJumpType(), buf);
        ffiConverterOptionalString.write(value.getAboutPlayText(), buf);
        ffiConverterOptionalString.write(value.getDistance(), buf);
        ffiConverterOptionalString.write(value.getRoomId(), buf);
        // The nested list and record fields are written by their own converters into the same
        // buffer, so their bytes fall between the room id and the source type.
        FfiConverterOptionalSequenceTypeWBHeadDressInfo.INSTANCE.write(value.getHeadDressList(), buf);
        ffiConverterOptionalLong.write(value.getSourceType(), buf);
        ffiConverterOptionalString.write(value.getTagName(), buf);
        FfiConverterOptionalSequenceTypeHomepageFindToPlayTagInfo.INSTANCE.write(value.getTagNameList(), buf);
        ffiConverterOptionalLong.write(value.getUserLevel(), buf);
        ffiConverterOptionalLong.write(value.getMemberLevel(), buf);
        // Follow-room info closes the record in read, write and the size sum, so the reader stops
        // right after it.
        FfiConverterOptionalTypeWBFollowRoomInfo.INSTANCE.write(value.getFollowRoom(), buf);
    }
}
