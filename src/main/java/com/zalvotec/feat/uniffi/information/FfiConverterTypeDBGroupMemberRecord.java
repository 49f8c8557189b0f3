/*
 * Encodes a DbGroupMemberRecord as 18 fields in a fixed order (6 optional ints, 2 optional longs
 * and 10 optional strings) and decodes it from the same sequence. allocationSize_I7RO_PI sums the
 * per-field sizes, write emits the fields into a buffer, and read consumes them in the same order.
 * Because the bytes carry no field names, the three methods must stay in step. The shared INSTANCE
 * holds no state, and the RustBuffer methods delegate to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeDBGroupMemberRecord implements FfiConverterRustBuffer<DbGroupMemberRecord> {
    @NonNull
    public static final FfiConverterTypeDBGroupMemberRecord INSTANCE = new FfiConverterTypeDBGroupMemberRecord();

    private FfiConverterTypeDBGroupMemberRecord() {
    }

    /**
     * Like lower and the two methods after it, this passes the work to the shared defaults. This
     * class only supplies the record layout.
     */
    @Override
    @NonNull
    public DbGroupMemberRecord lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public DbGroupMemberRecord liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull DbGroupMemberRecord record) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, record);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull DbGroupMemberRecord record) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, record);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull DbGroupMemberRecord value) {
        // Each field is sized by the converter write uses for it, so the result covers the whole
        // record. Changing a field's type means updating its converter here, in read and in write
        // together.
        FfiConverterOptionalInt optionalInt = FfiConverterOptionalInt.INSTANCE;
        FfiConverterOptionalLong optionalLong = FfiConverterOptionalLong.INSTANCE;
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        return optionalInt.allocationSize_I7RO_PI(value.getAutoId())
                + optionalLong.allocationSize_I7RO_PI(value.getUid())
                + optionalLong.allocationSize_I7RO_PI(value.getGroupId())
                + optionalInt.allocationSize_I7RO_PI(value.getRoleFlg())
                + optionalInt.allocationSize_I7RO_PI(value.getNoiseStrategy())
                + optionalString.allocationSize_I7RO_PI(value.getNickname())
                + optionalString.allocationSize_I7RO_PI(value.getAvatar())
                + optionalInt.allocationSize_I7RO_PI(value.getStatus())
                + optionalInt.allocationSize_I7RO_PI(value.getInvalid())
                + optionalInt.allocationSize_I7RO_PI(value.getMemberLevel())
                + optionalString.allocationSize_I7RO_PI(value.getHeadDressString())
                + optionalString.allocationSize_I7RO_PI(value.getUsernamePattern())
                + optionalString.allocationSize_I7RO_PI(value.getGroupTagInfoList())
                + optionalString.allocationSize_I7RO_PI(value.getLastTalkTime())
                + optionalString.allocationSize_I7RO_PI(value.getDisableTalk())
                + optionalString.allocationSize_I7RO_PI(value.getDutyDesc())
                + optionalString.allocationSize_I7RO_PI(value.getGender())
                + optionalString.allocationSize_I7RO_PI(value.getNicknameEffect());
    }

    @Override
    @NonNull
    public DbGroupMemberRecord read(@NonNull ByteBuffer buf) {
        // Java evaluates the constructor arguments left to right, so they consume the buffer in
        // write's order. uid and groupId are adjacent longs, so swapping them here would raise no
        // error but would silently exchange the two values.
        FfiConverterOptionalInt optionalInt = FfiConverterOptionalInt.INSTANCE;
        FfiConverterOptionalLong optionalLong = FfiConverterOptionalLong.INSTANCE;
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        // fields are read in the same order as write() emits them
        return new DbGroupMemberRecord(optionalInt.read(buf), optionalLong.read(buf), optionalLong.read(buf),
                optionalInt.read(buf), optionalInt.read(buf), optionalString.read(buf), optionalString.read(buf),
                optionalInt.read(buf), optionalInt.read(buf), optionalInt.read(buf), optionalString.read(buf),
                optionalString.read(buf), optionalString.read(buf), optionalString.read(buf),
                optionalString.read(buf), optionalString.read(buf), optionalString.read(buf),
                optionalString.read(buf));
    }

    @Override
    public void write(@NonNull DbGroupMemberRecord value, @NonNull ByteBuffer buf) {
        // buf must have at least allocationSize_I7RO_PI(value) bytes remaining. A put past the
        // limit throws and leaves a partly written record.
        FfiConverterOptionalInt optionalInt = FfiConverterOptionalInt.INSTANCE;
        optionalInt.write(value.getAutoId(), buf);
        FfiConverterOptionalLong optionalLong = FfiConverterOptionalLong.INSTANCE;
        optionalLong.write(value.getUid(), buf);
        optionalLong.write(value.getGroupId(), buf);
        optionalInt.write(value.getRoleFlg(), buf);
        optionalInt.write(value.getNoiseStrategy(), buf);
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        optionalString.write(value.getNickname(), buf);
        optionalString.write(value.getAvatar(), buf);
        optionalInt.write(value.getStatus(), buf);
        optionalInt.write(value.getInvalid(), buf);
        optionalInt.write(value.getMemberLevel(), buf);
        // From here to the end, eight optional strings follow in a row. A misordered pair among
        // them would decode without error but land in the wrong fields.
        optionalString.write(value.getHeadDressString(), buf);
        optionalString.write(value.getUsernamePattern(), buf);
        optionalString.write(value.getGroupTagInfoList(), buf);
        optionalString.write(value.getLastTalkTime(), buf);
        optionalString.write(value.getDisableTalk(), buf);
        optionalString.write(value.getDutyDesc(), buf);
        optionalString.write(value.getGender(), buf);
        // nicknameEffect is the final field in all three methods. New fields appended after it
        // must be added at the end of each one.
        optionalString.write(value.getNicknameEffect(), buf);
    }
}
