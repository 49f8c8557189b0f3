/*
 * Encodes a DbGroupInfoRecord as its 22 fields in one fixed order, each through the optional int,
 * long or string converter that matches its type, and rebuilds the record from the same sequence.
 * This converter writes no field names or count, so allocationSize_I7RO_PI, write and read must
 * list the fields in identical order with identical converters. Moving or adding a field in only
 * one of them shifts every field read after it. INSTANCE is stateless and shared.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeDBGroupInfoRecord implements FfiConverterRustBuffer<DbGroupInfoRecord> {
    @NonNull
    public static final FfiConverterTypeDBGroupInfoRecord INSTANCE = new FfiConverterTypeDBGroupInfoRecord();

    private FfiConverterTypeDBGroupInfoRecord() {
    }

    /**
     * These four methods add no layout of their own; each passes this converter to
     * FfiConverterRustBuffer.DefaultImpls.
     */
    @Override
    @NonNull
    public DbGroupInfoRecord lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public DbGroupInfoRecord liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull DbGroupInfoRecord record) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, record);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull DbGroupInfoRecord record) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, record);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull DbGroupInfoRecord value) {
        // The total is the sum of each field's optional encoding size: 9 int, 4 long and 9 string
        // fields. Each field is measured by the same converter write uses for it, so the sum
        // covers what write emits field by field.
        FfiConverterOptionalInt optionalInt = FfiConverterOptionalInt.INSTANCE;
        FfiConverterOptionalLong optionalLong = FfiConverterOptionalLong.INSTANCE;
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        return optionalInt.allocationSize_I7RO_PI(value.getAutoId())
                + optionalLong.allocationSize_I7RO_PI(value.getGroupId())
                + optionalString.allocationSize_I7RO_PI(value.getName())
                + optionalString.allocationSize_I7RO_PI(value.getSummary())
                + optionalString.allocationSize_I7RO_PI(value.getOwnerId())
                + optionalInt.allocationSize_I7RO_PI(value.getMaxUserCount())
                + optionalInt.allocationSize_I7RO_PI(value.getGrouptype())
                + optionalLong.allocationSize_I7RO_PI(value.getChId())
                + optionalString.allocationSize_I7RO_PI(value.getAvatars())
                + optionalInt.allocationSize_I7RO_PI(value.getNoiseStrategy())
                + optionalInt.allocationSize_I7RO_PI(value.getCanInvite())
                + optionalInt.allocationSize_I7RO_PI(value.getCurrentUserCount())
                + optionalString.allocationSize_I7RO_PI(value.getNotice())
                + optionalLong.allocationSize_I7RO_PI(value.getNoticeTime())
                + optionalString.allocationSize_I7RO_PI(value.getBecomeClubUrl())
                + optionalInt.allocationSize_I7RO_PI(value.getDissolve())
                + optionalString.allocationSize_I7RO_PI(value.getLabels())
                + optionalInt.allocationSize_I7RO_PI(value.isInGroup())
                + optionalLong.allocationSize_I7RO_PI(value.getGroupCode())
                + optionalString.allocationSize_I7RO_PI(value.getGroupApplyJumpUrl())
                + optionalInt.allocationSize_I7RO_PI(value.getEnable())
                + optionalString.allocationSize_I7RO_PI(value.getTagList());
    }

    @Override
    @NonNull
    public DbGroupInfoRecord read(@NonNull ByteBuffer buf) {
        // The constructor arguments are evaluated left to right, so the argument order is also the
        // byte order. For example, the seventh read is the optional int that write emits from
        // getGrouptype(), right after getMaxUserCount().
        FfiConverterOptionalInt optionalInt = FfiConverterOptionalInt.INSTANCE;
        FfiConverterOptionalLong optionalLong = FfiConverterOptionalLong.INSTANCE;
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        // fields are read in the same order as write() emits them
        return new DbGroupInfoRecord(optionalInt.read(buf), optionalLong.read(buf),
                optionalString.read(buf), optionalString.read(buf), optionalString.read(buf),
                optionalInt.read(buf), optionalInt.read(buf), optionalLong.read(buf), optionalString.read(buf),
                optionalInt.read(buf), optionalInt.read(buf), optionalInt.read(buf), optionalString.read(buf),
                optionalLong.read(buf), optionalString.read(buf), optionalInt.read(buf), optionalString.read(buf),
                optionalInt.read(buf), optionalLong.read(buf), optionalString.read(buf), optionalInt.read(buf),
                optionalString.read(buf));
    }

    @Override
    public void write(@NonNull DbGroupInfoRecord value, @NonNull ByteBuffer buf) {
        // Fields go straight into buf. buf needs at least allocationSize_I7RO_PI(value) bytes
        // remaining, or a put fails partway through with part of the record already written.
        FfiConverterOptionalInt optionalInt = FfiConverterOptionalInt.INSTANCE;
        optionalInt.write(value.getAutoId(), buf);
        FfiConverterOptionalLong optionalLong = FfiConverterOptionalLong.INSTANCE;
        optionalLong.write(value.getGroupId(), buf);
        // The converter locals are fetched just before their first use. Only the order of the
        // write calls affects the bytes, not where these locals are declared.
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        optionalString.write(value.getName(), buf);
        optionalString.write(value.getSummary(), buf);
        optionalString.write(value.getOwnerId(), buf);
        optionalInt.write(value.getMaxUserCount(), buf);
        optionalInt.write(value.getGrouptype(), buf);
        optionalLong.write(value.getChId(), buf);
        optionalString.write(value.getAvatars(), buf);
        optionalInt.write(value.getNoiseStrategy(), buf);
        optionalInt.write(value.getCanInvite(), buf);
        optionalInt.write(value.getCurrentUserCount(), buf);
        optionalString.write(value.getNotice(), buf);
        optionalLong.write(value.getNoticeTime(), buf);
        optionalString.write(value.getBecomeClubUrl(), buf);
        optionalInt.write(value.getDissolve(), buf);
        optionalString.write(value.getLabels(), buf);
        // isInGroup is written through the optional int converter like the other flags. It takes
        // the eighteenth slot, which matches the eighteenth argument read in read.
        optionalInt.write(value.isInGroup(), buf);
        optionalLong.write(value.getGroupCode(), buf);
        optionalString.write(value.getGroupApplyJumpUrl(), buf);
        optionalInt.write(value.getEnable(), buf);
        // tagList comes last in all three methods. A field appended after it must be added at the
        // end of allocationSize_I7RO_PI, read and write alike.
        optionalString.write(value.getTagList(), buf);
    }
}
