/*
 * Serializes a ReadyLiveRoomRequestParams, a record of ten optional strings and eight ints, as its
 * fields laid back to back with no tags or padding. write emits them in one fixed order, and read
 * rebuilds the object by consuming them in that same order. allocationSize_I7RO_PI adds up the
 * per-field sizes from the optional-string and int converters. Adding, removing or reordering a
 * field has to be done identically in all three methods, or every later field is decoded from the
 * wrong bytes.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeReadyLiveRoomRequestParams implements FfiConverterRustBuffer<ReadyLiveRoomRequestParams> {

    /**
     * This is the shared instance. The private constructor below keeps it the only one.
     */
    @NonNull
    public static final FfiConverterTypeReadyLiveRoomRequestParams INSTANCE = new FfiConverterTypeReadyLiveRoomRequestParams();

    private FfiConverterTypeReadyLiveRoomRequestParams() {

    }

    @Override
    @NonNull
    public ReadyLiveRoomRequestParams lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public ReadyLiveRoomRequestParams liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ReadyLiveRoomRequestParams value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ReadyLiveRoomRequestParams value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ReadyLiveRoomRequestParams value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The total is the plain sum of each field's own converter size, with nothing added for
        // the object itself. Optional-string sizes vary with each value, so the total differs from
        // object to object.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoomId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getLiveType()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getTagId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSubject()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCoverImageSmall()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCoverImageLarge()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getPushFollower()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getRoomType()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getPartyId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRecordIdStr()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getPasswordEnable()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPwd()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getLoopPlay()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGroupId()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getPartySceneId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLevelLimit()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDestination());
    }

    @Override
    @NonNull
    public ReadyLiveRoomRequestParams read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the eighteen reads run in the
        // order written. That order must also match the constructor's parameter order. If two
        // fields of the same type were swapped, they would be read without error into the wrong
        // properties.
        return new ReadyLiveRoomRequestParams(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull ReadyLiveRoomRequestParams value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The field order from here to the end is the wire format. It starts with the optional
        // strings roomId and title, followed by the ints liveType and tagId.
        FfiConverterOptionalString.INSTANCE.write(value.getRoomId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterInt.INSTANCE.write(value.getLiveType(), buf);
        FfiConverterInt.INSTANCE.write(value.getTagId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSubject(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCoverImageSmall(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCoverImageLarge(), buf);
        FfiConverterInt.INSTANCE.write(value.getPushFollower(), buf);
        FfiConverterInt.INSTANCE.write(value.getRoomType(), buf);
        FfiConverterInt.INSTANCE.write(value.getPartyId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRecordIdStr(), buf);
        // passwordEnable and pwd are independent fields. pwd is written whatever value
        // passwordEnable holds.
        FfiConverterInt.INSTANCE.write(value.getPasswordEnable(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPwd(), buf);
        FfiConverterInt.INSTANCE.write(value.getLoopPlay(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getGroupId(), buf);
        FfiConverterInt.INSTANCE.write(value.getPartySceneId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLevelLimit(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDestination(), buf);
    }
}
