/*
 * Converts HomepageTopicModel records to and from RustBuffer bytes through a shared INSTANCE.
 * Every one of the ten fields passes through an optional converter. An optional recommend-info
 * record comes first, followed by strings and longs in the fixed sequence opt, tagId, feedCount,
 * tagName, homepageTopicModelType, tagImage, bgUrl, dataPosition, buttonName. write emits the
 * fields in that order, read consumes them in that order to build the constructor arguments, and
 * allocationSize_I7RO_PI sums one term per field, so the three must change together.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageTopicModel implements FfiConverterRustBuffer<HomepageTopicModel> {
    @NonNull
    public static final FfiConverterTypeHomepageTopicModel INSTANCE = new FfiConverterTypeHomepageTopicModel();

    private FfiConverterTypeHomepageTopicModel() {
    }

    @Override
    @NonNull
    public HomepageTopicModel lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageTopicModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageTopicModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageTopicModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageTopicModel value) {
        // There are ten terms in write order, one per field written: one optional record, five
        // optional strings and four optional longs.
        Intrinsics.checkNotNullParameter(value, "value");
        // Each partial sum is re-wrapped as an unsigned long
        return FfiConverterOptionalTypeHomepageTopicRecommendInfo.INSTANCE.allocationSize_I7RO_PI(value.getRecommendInfo()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOpt())
                + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getTagId())
                + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getFeedCount())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTagName())
                + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getHomepageTopicModelType())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTagImage())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBgUrl())
                + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getDataPosition())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
    }

    @Override
    @NonNull
    public HomepageTopicModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Longs and strings alternate irregularly, with longs at argument positions 3, 4, 6 and 9.
        // Each argument's converter must therefore match write's at the same position; for
        // example, the third argument reads tagId through FfiConverterOptionalLong because write
        // puts tagId third.
        return new HomepageTopicModel(FfiConverterOptionalTypeHomepageTopicRecommendInfo.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull HomepageTopicModel value, @NonNull ByteBuffer buf) {
        // Both null checks run before anything is written, so a failure leaves buf untouched.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The nested recommend info goes first, through its own optional converter, and every
        // later field's bytes follow it.
        FfiConverterOptionalTypeHomepageTopicRecommendInfo.INSTANCE.write(value.getRecommendInfo(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getTagId(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getFeedCount(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTagName(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getHomepageTopicModelType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTagImage(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getBgUrl(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getDataPosition(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getButtonName(), buf);
    }
}
