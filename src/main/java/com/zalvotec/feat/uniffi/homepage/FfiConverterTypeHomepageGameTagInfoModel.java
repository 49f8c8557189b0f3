/*
 * Converts a HomepageGameTagInfoModel to and from RustBuffer bytes as three consecutive fields: an
 * optional long tagType, an optional string tagName and an optional list of strings iconImgs.
 * write and read handle the fields in that order, and the lift and lower methods pass this
 * converter to FfiConverterRustBuffer's shared defaults. The game model converter reaches this
 * layout through its optional tagInfo field.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no state; the private constructor leaves INSTANCE as its only object.
 */
public final class FfiConverterTypeHomepageGameTagInfoModel implements FfiConverterRustBuffer<HomepageGameTagInfoModel> {
    @NonNull
    public static final FfiConverterTypeHomepageGameTagInfoModel INSTANCE = new FfiConverterTypeHomepageGameTagInfoModel();

    private FfiConverterTypeHomepageGameTagInfoModel() {
    }

    @Override
    @NonNull
    public HomepageGameTagInfoModel lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public HomepageGameTagInfoModel liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageGameTagInfoModel homepageGameTagInfoModel) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, homepageGameTagInfoModel);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageGameTagInfoModel homepageGameTagInfoModel) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, homepageGameTagInfoModel);
    }

    /**
     * Returns the three field sizes summed in write order, as a plain long (the unsigned size).
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageGameTagInfoModel homepageGameTagInfoModel) {
        Intrinsics.checkNotNullParameter(homepageGameTagInfoModel, "value");
        return FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(homepageGameTagInfoModel.getTagType()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameTagInfoModel.getTagName()) + FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(homepageGameTagInfoModel.getIconImgs());
    }

    @Override
    @NonNull
    public HomepageGameTagInfoModel read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Arguments are evaluated left to right, so the three reads take tagType, tagName and
        // iconImgs in the order write puts them. Reordering either side misreads every later
        // field, including those of an enclosing game model.
        return new HomepageGameTagInfoModel(FfiConverterOptionalLong.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalSequenceString.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull HomepageGameTagInfoModel homepageGameTagInfoModel, @NonNull ByteBuffer byteBuffer) {
        // The null checks come first, so a null argument fails before the buffer moves.
        Intrinsics.checkNotNullParameter(homepageGameTagInfoModel, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        FfiConverterOptionalLong.INSTANCE.write(homepageGameTagInfoModel.getTagType(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameTagInfoModel.getTagName(), byteBuffer);
        FfiConverterOptionalSequenceString.INSTANCE.write(homepageGameTagInfoModel.getIconImgs(), byteBuffer);
    }
}
