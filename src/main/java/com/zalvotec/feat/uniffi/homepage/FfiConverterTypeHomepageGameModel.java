/*
 * Converts a HomepageGameModel to and from the byte layout carried in a RustBuffer, one field
 * after another, with nothing between them to say which field is which. write appends the twenty
 * fields in a fixed order, and read takes them back in that same order through the matching
 * per-field converters. allocationSize_I7RO_PI adds up the bytes write will use, so a buffer can
 * be sized before writing. The lift and lower methods pass this converter to the shared defaults
 * of FfiConverterRustBuffer. Field order alone tells one field from the next, so read, write and
 * allocationSize_I7RO_PI must list the fields identically.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no instance fields, so the one shared INSTANCE keeps no state between calls; the
 * HomepageGroupCell converter also uses it for its PlayGameOld case.
 */
public final class FfiConverterTypeHomepageGameModel implements FfiConverterRustBuffer<HomepageGameModel> {
    @NonNull
    public static final FfiConverterTypeHomepageGameModel INSTANCE = new FfiConverterTypeHomepageGameModel();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private FfiConverterTypeHomepageGameModel() {
    }

    /**
     * lift, liftFromRustBuffer, lower and lowerIntoRustBuffer pass this converter to the
     * interface's shared default implementations, so their results depend on read, write and
     * allocationSize_I7RO_PI below.
     */
    @Override
    @NonNull
    public HomepageGameModel lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public HomepageGameModel liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageGameModel homepageGameModel) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, homepageGameModel);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageGameModel homepageGameModel) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, homepageGameModel);
    }

    /**
     * Returns the byte count write needs for this value: each field's own size, summed in write
     * order, as a plain long (the unsigned size).
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageGameModel homepageGameModel) {
        // A null model fails here, with the parameter name value, before any field getter runs.
        Intrinsics.checkNotNullParameter(homepageGameModel, "value");
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getTitle()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getSubtitle())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getOpt())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getGameIcon())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getSquareGameIcon())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getSquareBgUrl())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getBgUrl())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getLongBgUrl())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getH5BgUrl())
                + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getModuleType())
                + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getGameId())
                + FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getUserIcons())
                + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getDataPosition())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getGameName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getGameIconUrl())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getGameIconDynamicUrl())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getGameBgUrl())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getGameCornerMark())
                + FfiConverterOptionalTypeHomepageGameTagInfoModel.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getTagInfo())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(homepageGameModel.getButtonName());
    }

    @Override
    @NonNull
    public HomepageGameModel read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Java evaluates constructor arguments left to right, so each read call takes the next
        // field from the buffer's current position. The argument order must match both the
        // constructor's parameter order and the order in write, or fields shift: swapping the
        // first two calls, for example, would put the subtitle bytes into title.
        return new HomepageGameModel(FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalLong.INSTANCE.read(byteBuffer), FfiConverterOptionalLong.INSTANCE.read(byteBuffer), FfiConverterOptionalSequenceString.INSTANCE.read(byteBuffer), FfiConverterOptionalLong.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeHomepageGameTagInfoModel.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull HomepageGameModel homepageGameModel, @NonNull ByteBuffer byteBuffer) {
        // Both checks run before anything is written, so a null argument leaves the buffer's
        // position where it was.
        Intrinsics.checkNotNullParameter(homepageGameModel, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The first nine fields are optional strings; each call moves the buffer past the bytes it
        // wrote, and that is where the next field begins.
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getTitle(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getSubtitle(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getOpt(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getGameIcon(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getSquareGameIcon(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getSquareBgUrl(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getBgUrl(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getLongBgUrl(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getH5BgUrl(), byteBuffer);
        FfiConverterOptionalLong.INSTANCE.write(homepageGameModel.getModuleType(), byteBuffer);
        FfiConverterOptionalLong.INSTANCE.write(homepageGameModel.getGameId(), byteBuffer);
        // userIcons is an optional list of strings, written as a single field in the slot that
        // read fills with FfiConverterOptionalSequenceString.
        FfiConverterOptionalSequenceString.INSTANCE.write(homepageGameModel.getUserIcons(), byteBuffer);
        FfiConverterOptionalLong.INSTANCE.write(homepageGameModel.getDataPosition(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getGameName(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getGameIconUrl(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getGameIconDynamicUrl(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getGameBgUrl(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getGameCornerMark(), byteBuffer);
        // tagInfo is an optional HomepageGameTagInfoModel, so its bytes sit inline between
        // gameCornerMark and buttonName, and any change to the tag model's layout also moves where
        // buttonName is found.
        FfiConverterOptionalTypeHomepageGameTagInfoModel.INSTANCE.write(homepageGameModel.getTagInfo(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homepageGameModel.getButtonName(), byteBuffer);
    }
}
