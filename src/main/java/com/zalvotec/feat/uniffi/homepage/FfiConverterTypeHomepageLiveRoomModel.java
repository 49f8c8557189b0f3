/*
 * Moves HomepageLiveRoomModel between Java and a RustBuffer byte form by writing and reading its
 * eight fields in a fixed sequence. Every field passes through an Optional converter: six for
 * strings and two for longs (hot and homepageFunnyPeopleModelType). allocationSize_I7RO_PI, read
 * and write list the fields in one shared order, and that order is the layout. The lift and lower
 * methods delegate to DefaultImpls, passing this stateless singleton.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageLiveRoomModel implements FfiConverterRustBuffer<HomepageLiveRoomModel> {
    @NotNull
    public static final FfiConverterTypeHomepageLiveRoomModel INSTANCE = new FfiConverterTypeHomepageLiveRoomModel();

    private FfiConverterTypeHomepageLiveRoomModel() {
    }

    @Override
    @NotNull
    public HomepageLiveRoomModel lift(@NotNull RustBuffer.ByValue value) {
        // Delegation only; this class adds nothing to lifting beyond supplying itself as the
        // converter.
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public HomepageLiveRoomModel liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageLiveRoomModel model) {
        return DefaultImpls.lower(this, model);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageLiveRoomModel model) {
        return DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageLiveRoomModel value) {
        // The total is the sum of each field's Optional converter size, taken in write order. The
        // two long fields use FfiConverterOptionalLong, so changing a field's type means changing
        // it here, in read and in write together.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getImageUrl()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTag()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getHot()) + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getHomepageFunnyPeopleModelType()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoomId());
    }

    @Override
    @NotNull
    public HomepageLiveRoomModel read(@NotNull ByteBuffer buf) {
        // Arguments are evaluated left to right, so buf is consumed in write order: five optional
        // strings, then two optional longs, then roomId last.
        return new HomepageLiveRoomModel(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepageLiveRoomModel value, @NotNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getImageUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTag(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        // hot and homepageFunnyPeopleModelType are the only non-string slots. Moving either line
        // past a string line would misalign every read that follows.
        FfiConverterOptionalLong.INSTANCE.write(value.getHot(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getHomepageFunnyPeopleModelType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRoomId(), buf);
    }
}
