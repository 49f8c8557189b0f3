/*
 * Converts UserGameInfo values to and from the FFI byte layout as four optional strings in a fixed
 * order: title, description, color and text color. Lift and lower hand this converter to the
 * shared DefaultImpls helpers. allocationSize_I7RO_PI, read and write each walk the same four
 * fields with the optional string converter. Because every field has the same type, swapping two
 * fields in one method but not the others would still compile but decode the values into the wrong
 * properties.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeUserGameInfo implements FfiConverterRustBuffer<UserGameInfo> {

    @NonNull
    public static final FfiConverterTypeUserGameInfo INSTANCE = new FfiConverterTypeUserGameInfo();

    private FfiConverterTypeUserGameInfo() {
    }

    @Override
    @NonNull
    public UserGameInfo lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public UserGameInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull UserGameInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull UserGameInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull UserGameInfo value) {
        // The size is the sum of the four optional string sizes, one for each field that write
        // emits.
        return 
                (
                        (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDesc())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getColor())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTextColor())
        ;
    }

    @Override
    @NonNull
    public UserGameInfo read(@NonNull ByteBuffer buf) {
        // Arguments are evaluated left to right, so the constructor receives title, description,
        // color and text color in write order.
        return new UserGameInfo(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull UserGameInfo value, @NonNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDesc(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getColor(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTextColor(), buf);
    }
}
