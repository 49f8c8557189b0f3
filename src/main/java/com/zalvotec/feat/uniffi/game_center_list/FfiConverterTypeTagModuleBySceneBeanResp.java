/*
 * Converts TagModuleBySceneBeanResp values to and from the FFI byte layout as an int code, a
 * message string and an optional scene bean, in that order. The message goes through
 * FfiConverterString rather than the optional string converter that the text fields of the other
 * converters here use. Lift and lower delegate to the shared DefaultImpls helpers.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeTagModuleBySceneBeanResp implements FfiConverterRustBuffer<TagModuleBySceneBeanResp> {

    @NonNull
    public static final FfiConverterTypeTagModuleBySceneBeanResp INSTANCE = new FfiConverterTypeTagModuleBySceneBeanResp();

    private FfiConverterTypeTagModuleBySceneBeanResp() {
    }

    @Override
    @NonNull
    public TagModuleBySceneBeanResp lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public TagModuleBySceneBeanResp liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull TagModuleBySceneBeanResp resp) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, resp);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull TagModuleBySceneBeanResp resp) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, resp);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull TagModuleBySceneBeanResp value) {
        // Sum of the code, message and optional data sizes, using the same converter that write
        // uses for each field.
        return 
                (
                        FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg())) + FfiConverterOptionalTypeTagModuleBySceneBean.INSTANCE.allocationSize_I7RO_PI(value.getData())
        ;
    }

    @Override
    @NonNull
    public TagModuleBySceneBeanResp read(@NonNull ByteBuffer buf) {
        // Left-to-right argument evaluation reads code, message and data in the order write emits
        // them.
        return new TagModuleBySceneBeanResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeTagModuleBySceneBean.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull TagModuleBySceneBeanResp value, @NonNull ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        // Data is written last, so any field added to the response must take the same position in
        // read and in the size sum.
        FfiConverterOptionalTypeTagModuleBySceneBean.INSTANCE.write(value.getData(), buf);
    }
}
