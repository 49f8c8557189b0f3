/*
 * Converts HomepageSectionInfoModel records to and from RustBuffer bytes through a shared
 * INSTANCE. Seven fields are laid out back to back: moduleType as a long, title, two optional
 * strings, a nested HomepageSectionExtraButton, oftenPlayTitle, and an optional sequence of
 * often-play entries. The button's converter writes it in line, so its five fields sit between
 * dataModuleName and oftenPlayTitle in the buffer. read, write and allocationSize_I7RO_PI must
 * keep this same order and the same converter at each position.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageSectionInfoModel implements FfiConverterRustBuffer<HomepageSectionInfoModel> {
    @NonNull
    public static final FfiConverterTypeHomepageSectionInfoModel INSTANCE = new FfiConverterTypeHomepageSectionInfoModel();

    private FfiConverterTypeHomepageSectionInfoModel() {
    }

    @Override
    @NonNull
    public HomepageSectionInfoModel lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageSectionInfoModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageSectionInfoModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageSectionInfoModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageSectionInfoModel value) {
        // moduleType is sized with FfiConverterLong's allocationSize_I7RO_PI_2. The button's term
        // is its own converter's sum over its five fields, and the list term comes from the
        // optional sequence converter.
        Intrinsics.checkNotNullParameter(value, "value");
        // Each partial sum is re-wrapped as an unsigned long
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getModuleType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDataButtonName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDataModuleName())
                + FfiConverterTypeHomepageSectionExtraButton.INSTANCE.allocationSize_I7RO_PI(value.getButton())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOftenPlayTitle())
                + FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo.INSTANCE.allocationSize_I7RO_PI(value.getOftenPlayList());
    }

    @Override
    @NonNull
    public HomepageSectionInfoModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right. The fifth argument reads all five button fields
        // by itself, so the sixth read, oftenPlayTitle, starts right after the button's
        // buttonName.
        return new HomepageSectionInfoModel(FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterTypeHomepageSectionExtraButton.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull HomepageSectionInfoModel value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterLong.INSTANCE.write(value.getModuleType(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDataButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDataModuleName(), buf);
        // The whole button record is written here, before oftenPlayTitle, and moving this call
        // would shift every later field.
        FfiConverterTypeHomepageSectionExtraButton.INSTANCE.write(value.getButton(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOftenPlayTitle(), buf);
        FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo.INSTANCE.write(value.getOftenPlayList(), buf);
    }
}
