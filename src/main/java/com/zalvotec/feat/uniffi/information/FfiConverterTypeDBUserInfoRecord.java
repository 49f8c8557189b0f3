/*
 * Converts a user-info record to and from the flat byte layout used across the native boundary, as
 * 22 optional values in a fixed sequence. read rebuilds a DbUserInfoRecord from a ByteBuffer and
 * write emits the same fields in the same order. allocationSize_I7RO_PI adds up the byte count
 * write will produce for a given record. The lift and lower methods hand this singleton to the
 * FfiConverterRustBuffer default implementations, which handle the RustBuffer side. All three
 * field lists must stay in step: adding, removing or retyping a field in one but not the others
 * shifts every later field out of place.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/* compiled from: InterfaceInformation.kt */
public final class FfiConverterTypeDBUserInfoRecord implements FfiConverterRustBuffer<DbUserInfoRecord> {
    /**
     * The only instance; the constructor is private and the converter holds no state, so all
     * callers share this one.
     */
    @NotNull
    public static final FfiConverterTypeDBUserInfoRecord INSTANCE = new FfiConverterTypeDBUserInfoRecord();

    /**
     * Like the three conversions below it, this forwards to FfiConverterRustBuffer.DefaultImpls
     * with this instance, so the RustBuffer handling lives in one shared place and only read,
     * write and allocationSize_I7RO_PI are specific to this type.
     */
    @Override
    @NotNull
    public DbUserInfoRecord lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public DbUserInfoRecord liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull DbUserInfoRecord dbUserInfoRecord) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, dbUserInfoRecord);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull DbUserInfoRecord dbUserInfoRecord) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, dbUserInfoRecord);
    }

    /**
     * Private so that INSTANCE stays the single object of this class.
     */
    private FfiConverterTypeDBUserInfoRecord() {
    }

    /**
     * Reads 22 values straight into the constructor call. Java evaluates arguments left to right,
     * so the buffer is consumed in exactly the order write produced it. Each value's argument
     * position decides which field it fills.
     */
    @Override
    @NotNull
    public DbUserInfoRecord read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The types run int, long, string, string, int, and so on, ending long then string. Each
        // entry must use the same converter as the matching write call below, or every later value
        // is read from the wrong offset.
        return new DbUserInfoRecord(FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    /**
     * Emits the fields in the order read expects them. For example, autoId goes first through the
     * optional-int converter and uid second through the optional-long converter, matching the
     * first two arguments read passes to the DbUserInfoRecord constructor.
     */
    @Override
    public void write(@NotNull DbUserInfoRecord value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Position 1 of 22; read takes its first value with this same optional-int converter.
        FfiConverterOptionalInt.INSTANCE.write(value.getAutoId(), buf);
        // uid and batchUpdateFlag are the only two fields that use the optional-long converter, at
        // positions 2 and 21 on both sides.
        FfiConverterOptionalLong.INSTANCE.write(value.getUid(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIconUrl(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getRelation(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRemark(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getRelationType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRelationName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIconLargeUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRelationIcon(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRelationScore(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getScore(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getMemberLevel(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getHeadDressString(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUsernamePattern(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getGender(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getDisturb(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPinyin(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDynamicRelationIcon(), buf);
        FfiConverterOptionalInt.INSTANCE.write(value.getSpecialFollowStatus(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getBatchUpdateFlag(), buf);
        // The last field. Nothing is written after it, so the record's encoding ends here.
        FfiConverterOptionalString.INSTANCE.write(value.getNicknameEffect(), buf);
    }

    /**
     * Returns the total encoded size as the sum of the 22 per-field sizes. Each field's size comes
     * from the same converter write uses for it, so this count and the bytes actually written
     * agree.
     */
    @Override
    public long allocationSize_I7RO_PI(@NotNull DbUserInfoRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The order of the terms does not affect the sum, but each term must name the same
        // converter type as its write call, or the reported size and the written bytes differ.
        return FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getAutoId()) + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getUid()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconUrl()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getRelation()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRemark()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getRelationType()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRelationName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIconLargeUrl()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRelationIcon()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRelationScore()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getScore()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getMemberLevel()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressString()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUsernamePattern()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGender()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getDisturb()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPinyin()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDynamicRelationIcon()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getSpecialFollowStatus()) + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getBatchUpdateFlag()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNicknameEffect());
    }
}
