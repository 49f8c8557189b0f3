/*
 * Converts a CrdkUserPetDetailInfoModel, a record of eleven fields: five ints, five strings and
 * one list of strings. The fields are packed in a fixed order by write and unpacked in the same
 * order by read. Ints go through FfiConverterInt, strings through StringConverter, and the
 * position list through FfiConverterSequenceString. Whole-record lifting and lowering in a
 * RustBuffer uses the FfiConverter defaults, while allocationSize_I7RO_PI sums the field sizes in
 * that same order.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeCrdkUserPetDetailInfoModel implements FfiConverter<CrdkUserPetDetailInfoModel> {

    /**
     * Built in the static initializer, so it exists as soon as the class is loaded.
     */
    @NonNull
    public static final FfiConverterTypeCrdkUserPetDetailInfoModel INSTANCE;

    static {
        FfiConverterTypeCrdkUserPetDetailInfoModel instance = new FfiConverterTypeCrdkUserPetDetailInfoModel();
        INSTANCE = instance;
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverter
    @NonNull
    public CrdkUserPetDetailInfoModel liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull
    public CrdkUserPetDetailInfoModel liftFromRustBufferChecked(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull CrdkUserPetDetailInfoModel obj) {
        return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, obj);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull CrdkUserPetDetailInfoModel obj) {
        return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, obj);
    }

    /**
     * Sums the per-field sizes from the same converters that write uses. The total has to cover at
     * least what write emits, or writing into a buffer sized from it would overflow.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull CrdkUserPetDetailInfoModel value) {
        return (
                (FfiConverterInt.INSTANCE.allocationSizeOf(value.getHasPet()) + FfiConverterInt.INSTANCE.allocationSizeOf(value.getHasTree()) + FfiConverterInt.INSTANCE.allocationSizeOf(value.getSlaveCount()))
                + StringConverter.INSTANCE.allocationSize_I7RO_PI(value.getNotAllowPicUrl()))
                + StringConverter.INSTANCE.allocationSize_I7RO_PI(value.getPetUrl())
                + StringConverter.INSTANCE.allocationSize_I7RO_PI(value.getPetUrl2())
                + StringConverter.INSTANCE.allocationSize_I7RO_PI(value.getYardUrl())
                + FfiConverterInt.INSTANCE.allocationSizeOf(value.getHasYard())
                + StringConverter.INSTANCE.allocationSize_I7RO_PI(value.getLoveTreeUrl())
                + StringConverter.INSTANCE.allocationSize_I7RO_PI(value.getCatPetStat())
                + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getPosition());
    }

    @NonNull
    @Override
    public CrdkUserPetDetailInfoModel read(@NonNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the nested read calls consume the
        // buffer in field order. That order is hasPet, hasTree, slaveCount, notAllowPicUrl,
        // petUrl, petUrl2, yardUrl, hasYard, loveTreeUrl, catPetStat, position. Each argument must
        // match the constructor parameter in that slot.
        return new CrdkUserPetDetailInfoModel(FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull CrdkUserPetDetailInfoModel value,@NonNull ByteBuffer buf) {
        // The field order here must match read exactly. Swapping any two lines, for example petUrl
        // and petUrl2, would shift every later field when read back.
        FfiConverterInt.INSTANCE.writeInt(value.getHasPet(), buf);
        FfiConverterInt.INSTANCE.writeInt(value.getHasTree(), buf);
        FfiConverterInt.INSTANCE.writeInt(value.getSlaveCount(), buf);
        StringConverter.INSTANCE.write(value.getNotAllowPicUrl(), buf);
        StringConverter.INSTANCE.write(value.getPetUrl(), buf);
        StringConverter.INSTANCE.write(value.getPetUrl2(), buf);
        StringConverter.INSTANCE.write(value.getYardUrl(), buf);
        FfiConverterInt.INSTANCE.writeInt(value.getHasYard(), buf);
        StringConverter.INSTANCE.write(value.getLoveTreeUrl(), buf);
        StringConverter.INSTANCE.write(value.getCatPetStat(), buf);
        // The position list goes last as a count-prefixed sequence of strings.
        FfiConverterSequenceString.INSTANCE.write(value.getPosition(), buf);
    }

    @Override
    public CrdkUserPetDetailInfoModel lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }
}
