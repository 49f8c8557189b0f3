/*
 * Converts HomepageSectionExtraButton records to and from RustBuffer bytes through a shared
 * INSTANCE. The five fields go in the order opt, title, dataButtonName, dataModuleName,
 * buttonName. The middle two use the optional string converter and the rest use the plain one, so
 * each position is tied to a converter as well as to a field. HomepageSectionInfoModel's converter
 * nests this record in line for its button field, so this layout is part of that record's layout
 * too.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageSectionExtraButton implements FfiConverterRustBuffer<HomepageSectionExtraButton> {
    @NonNull
    public static final FfiConverterTypeHomepageSectionExtraButton INSTANCE = new FfiConverterTypeHomepageSectionExtraButton();

    private FfiConverterTypeHomepageSectionExtraButton() {
    }

    @Override
    @NonNull
    public HomepageSectionExtraButton lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageSectionExtraButton liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageSectionExtraButton button) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, button);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageSectionExtraButton button) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, button);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageSectionExtraButton value) {
        // Each term uses the same converter that write uses for that field, which keeps the sum in
        // step with what write emits.
        Intrinsics.checkNotNullParameter(value, "value");
        // Each partial sum is re-wrapped as an unsigned long
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDataButtonName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDataModuleName())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
    }

    @Override
    @NonNull
    public HomepageSectionExtraButton read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Each position must use the converter that write used: the third and fourth arguments go
        // through FfiConverterOptionalString and the others through FfiConverterString, in write's
        // exact order.
        return new HomepageSectionExtraButton(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull HomepageSectionExtraButton value, @NonNull ByteBuffer buf) {
        // Both parameters are checked before buf is touched.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDataButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDataModuleName(), buf);
        FfiConverterString.INSTANCE.write(value.getButtonName(), buf);
    }
}
