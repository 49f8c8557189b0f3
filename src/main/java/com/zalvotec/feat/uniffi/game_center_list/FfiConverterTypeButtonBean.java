/*
 * Serializes ButtonBean as three optional strings in the fixed order title, opt, buttonName, each
 * encoded by FfiConverterOptionalString. write, read and allocationSize_I7RO_PI all walk the
 * fields in that order, so adding or moving a field means changing all three together. The lift
 * and lower paths delegate to the shared FfiConverterRustBuffer defaults.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeButtonBean implements FfiConverterRustBuffer<ButtonBean> {

    @NonNull
    public static final FfiConverterTypeButtonBean INSTANCE = new FfiConverterTypeButtonBean();

    @Override
    @NonNull
    public ButtonBean lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public ButtonBean liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ButtonBean buttonBean) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, buttonBean);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ButtonBean buttonBean) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, buttonBean);
    }

    private FfiConverterTypeButtonBean() {
    }

    @Override
    public void write(@NonNull ButtonBean buttonBean, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(buttonBean, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Field order on the wire is title, opt, buttonName, and read decodes in exactly this
        // sequence.
        FfiConverterOptionalString.INSTANCE.write(buttonBean.getTitle(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(buttonBean.getOpt(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(buttonBean.getButtonName(), byteBuffer);
    }

    @Override
    @NonNull
    public ButtonBean read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The three reads run left to right as constructor arguments, so the values land in title,
        // opt and buttonName in the same order write stored them.
        return new ButtonBean(FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer));
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ButtonBean buttonBean) {
        Intrinsics.checkNotNullParameter(buttonBean, "value");
        // The size is the sum of the three optional-string sizes, with no extra bytes for the
        // record itself.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(buttonBean.getTitle()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(buttonBean.getOpt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(buttonBean.getButtonName());
    }
}
