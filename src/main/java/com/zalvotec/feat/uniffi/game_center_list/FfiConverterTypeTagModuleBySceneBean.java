/*
 * Converts TagModuleBySceneBean values to and from the FFI byte layout as an int scene followed by
 * an optional list of tag modules. The list goes through the optional sequence converter for
 * TagModule. Lift and lower go through the shared DefaultImpls helpers, and the size, read and
 * write methods must keep the same two fields in the same order.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeTagModuleBySceneBean implements FfiConverterRustBuffer<TagModuleBySceneBean> {

    @NonNull
    public static final FfiConverterTypeTagModuleBySceneBean INSTANCE = new FfiConverterTypeTagModuleBySceneBean();

    private FfiConverterTypeTagModuleBySceneBean() {
    }

    @Override
    @NonNull
    public TagModuleBySceneBean lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public TagModuleBySceneBean liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull TagModuleBySceneBean bean) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, bean);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull TagModuleBySceneBean bean) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, bean);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull TagModuleBySceneBean value) {
        // Size is the int size of the scene plus the size of the optional tag module list,
        // matching what write emits.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getScene()) + FfiConverterOptionalSequenceTypeTagModule.INSTANCE.allocationSize_I7RO_PI(value.getTagModuleList());
    }

    @Override
    @NonNull
    public TagModuleBySceneBean read(@NonNull ByteBuffer buf) {
        // Arguments are evaluated left to right, so the scene is read before the list, just as
        // write emits them.
        return new TagModuleBySceneBean(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeTagModule.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull TagModuleBySceneBean value, @NonNull ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getScene(), buf);
        FfiConverterOptionalSequenceTypeTagModule.INSTANCE.write(value.getTagModuleList(), buf);
    }
}
