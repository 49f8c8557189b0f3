/*
 * Converts a HomepageGroupModel to and from RustBuffer bytes as five consecutive fields: a boolean
 * moduleExposure, a long moduleType, the list of HomepageGroupCell entries, an optional title
 * string and an optional HomepageSectionExtraButton. read, write and allocationSize_I7RO_PI handle
 * the fields in that order, and the lift and lower methods pass this converter to
 * FfiConverterRustBuffer's shared defaults.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no state and is reached only through INSTANCE, since the constructor is private.
 */
public final class FfiConverterTypeHomepageGroupModel implements FfiConverterRustBuffer<HomepageGroupModel> {
    @NonNull
    public static final FfiConverterTypeHomepageGroupModel INSTANCE = new FfiConverterTypeHomepageGroupModel();

    private FfiConverterTypeHomepageGroupModel() {
    }

    @Override
    @NonNull
    public HomepageGroupModel lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public HomepageGroupModel liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageGroupModel homepageGroupModel) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, homepageGroupModel);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageGroupModel homepageGroupModel) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, homepageGroupModel);
    }

    /**
     * The two always-present fields are sized with allocationSize_I7RO_PI_2, the other three with
     * allocationSize_I7RO_PI; the sum is a plain long (the unsigned size).
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageGroupModel homepageGroupModel) {
        Intrinsics.checkNotNullParameter(homepageGroupModel, "value");
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(homepageGroupModel.getModuleExposure()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(homepageGroupModel.getModuleType()) + FfiConverterSequenceTypeHomepageGroupCell.INSTANCE.allocationSize_I7RO_PI(homepageGroupModel.getList()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGroupModel.getTitle()) + FfiConverterOptionalTypeHomepageSectionExtraButton.INSTANCE.allocationSize_I7RO_PI(homepageGroupModel.getButton());
    }

    @Override
    @NonNull
    public HomepageGroupModel read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Constructor arguments are evaluated left to right, so the reads follow write's order;
        // title is read from wherever the list's bytes end, so a misread list shifts title and
        // button as well.
        return new HomepageGroupModel(FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterSequenceTypeHomepageGroupCell.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeHomepageSectionExtraButton.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull HomepageGroupModel homepageGroupModel, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(homepageGroupModel, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // moduleExposure and moduleType are always present and written first, so every encoded
        // model starts with them.
        FfiConverterBoolean.INSTANCE.write(homepageGroupModel.getModuleExposure(), byteBuffer);
        FfiConverterLong.INSTANCE.write(homepageGroupModel.getModuleType(), byteBuffer);
        // The list sits between the fixed fields and the optional ones; its length varies, so
        // where title and button fall depends on how many cells the list holds and what those
        // cells contain.
        FfiConverterSequenceTypeHomepageGroupCell.INSTANCE.write(homepageGroupModel.getList(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGroupModel.getTitle(), byteBuffer);
        FfiConverterOptionalTypeHomepageSectionExtraButton.INSTANCE.write(homepageGroupModel.getButton(), byteBuffer);
    }
}
