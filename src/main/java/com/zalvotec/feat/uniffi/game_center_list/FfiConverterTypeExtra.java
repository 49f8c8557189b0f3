package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * Encodes Extra as an optional title string followed by an optional ButtonBean. write, read and
 * allocationSize keep this order.
 */
public final class FfiConverterTypeExtra implements FfiConverterRustBuffer<Extra> {

    @NonNull2
    public static final FfiConverterTypeExtra INSTANCE = new FfiConverterTypeExtra();

    @Override
    @NonNull2
    public Extra lift(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull2
    public Extra liftFromRustBuffer(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 Extra extra) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, extra);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 Extra extra) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, extra);
    }

    private FfiConverterTypeExtra() {
    }

    @Override
    public void write(@NonNull2 Extra extra, @NonNull2 ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(extra, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        FfiConverterOptionalString.INSTANCE.write(extra.getTitle(), byteBuffer);
        // The nested button is written through its optional converter, so an absent button and a
        // present one take different sizes.
        FfiConverterOptionalTypeButtonBean.INSTANCE.write(extra.getButton(), byteBuffer);
    }

    @Override
    @NonNull2
    public Extra read(@NonNull2 ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Arguments are read left to right: title first, then button, as written.
        return new Extra(FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeButtonBean.INSTANCE.read(byteBuffer));
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 Extra extra) {
        Intrinsics.checkNotNullParameter(extra, "value");
        // The size is the title size plus the nested optional button's size.
        return Strings.unsigned(FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(extra.getTitle()) + FfiConverterOptionalTypeButtonBean.INSTANCE.allocationSize_I7RO_PI(extra.getButton()));
    }
}
