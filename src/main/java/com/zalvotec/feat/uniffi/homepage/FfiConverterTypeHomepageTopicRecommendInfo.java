/*
 * Converts a HomepageTopicRecommendInfo to and from the byte layout used across the Rust boundary.
 * The layout is four optional strings in a fixed order: title, unify jump, night logo, day logo.
 * lift, lower and their RustBuffer variants hand off to the shared default logic of
 * FfiConverterRustBuffer, which relies on allocationSize_I7RO_PI, read and write here. read and
 * write must walk the fields in the same order, since the bytes carry no field names.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageTopicRecommendInfo implements FfiConverterRustBuffer<HomepageTopicRecommendInfo> {
    /**
     * The private constructor leaves this as the only instance, and it holds no fields of its own.
     */
    @NonNull
    public static final FfiConverterTypeHomepageTopicRecommendInfo INSTANCE = new FfiConverterTypeHomepageTopicRecommendInfo();

    private FfiConverterTypeHomepageTopicRecommendInfo() {
    }


    @Override
    @NonNull
    public HomepageTopicRecommendInfo lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public HomepageTopicRecommendInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageTopicRecommendInfo homepageTopicRecommendInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, homepageTopicRecommendInfo);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageTopicRecommendInfo homepageTopicRecommendInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, homepageTopicRecommendInfo);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageTopicRecommendInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The size is the sum of each field's optional-string size, so a null field still counts
        // whatever FfiConverterOptionalString reports for it. Adding a field means adding its term
        // here as well as in read and write.
        return ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRecommendTitle()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRecommendUnifyJump()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRecommendNightLogo()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRecommendDayLogo());
    }

    @Override
    @NonNull
    public HomepageTopicRecommendInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Java evaluates constructor arguments left to right, so the four reads consume the buffer
        // in stream order and fill title, unify jump, night logo and day logo in that order.
        return new HomepageTopicRecommendInfo(ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf));
    }

    @Override
    public void write(@NonNull HomepageTopicRecommendInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getRecommendTitle(), buf);
        ffiConverterOptionalString.write(value.getRecommendUnifyJump(), buf);
        ffiConverterOptionalString.write(value.getRecommendNightLogo(), buf);
        ffiConverterOptionalString.write(value.getRecommendDayLogo(), buf);
    }
}
