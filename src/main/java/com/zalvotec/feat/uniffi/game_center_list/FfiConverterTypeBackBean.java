/*
 * Serializes BackBean as two optional strings, icon then option, each in the layout
 * FfiConverterOptionalString uses. write, read and allocationSize_I7RO_PI must all follow this
 * same field order. The lift and lower entry points pass this converter to the shared
 * FfiConverterRustBuffer defaults.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeBackBean implements FfiConverterRustBuffer<BackBean> {

    @NonNull
    public static final FfiConverterTypeBackBean INSTANCE = new FfiConverterTypeBackBean();

    @Override
    @NonNull
    public BackBean lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public BackBean liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull BackBean backBean) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, backBean);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull BackBean backBean) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, backBean);
    }

    private FfiConverterTypeBackBean() {
    }

    @Override
    public void write(@NonNull BackBean backBean, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(backBean, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Icon is written first, and read relies on this order to put each value back in the right
        // field.
        FfiConverterOptionalString.INSTANCE.write(backBean.getIcon(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(backBean.getOption(), byteBuffer);
    }

    @Override
    @NonNull
    public BackBean read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Java evaluates constructor arguments left to right, so the first read fills icon and the
        // second fills option, mirroring write.
        return new BackBean(FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer));
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull BackBean backBean) {
        Intrinsics.checkNotNullParameter(backBean, "value");
        // The total is the sum of the two field sizes, because the record adds no header of its
        // own.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(backBean.getIcon()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(backBean.getOption());
    }
}
