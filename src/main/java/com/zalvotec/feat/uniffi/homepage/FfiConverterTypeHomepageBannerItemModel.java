/*
 * Serializes HomepageBannerItemModel as five optional fields in a fixed order: image URL, opt and
 * video URL as optional strings, then banner type and banner id as optional longs. allocationSize,
 * write and read each walk the fields in that same order. The record adds no header of its own, so
 * its bytes are just the field encodings placed one after another. Whole-buffer lift and lower go
 * through the shared RustBuffer defaults.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageBannerItemModel implements FfiConverterRustBuffer<HomepageBannerItemModel> {

    @NonNull
    public static final FfiConverterTypeHomepageBannerItemModel INSTANCE = new FfiConverterTypeHomepageBannerItemModel();

    private FfiConverterTypeHomepageBannerItemModel() {
    }

    @Override
    public long allocationSize(@NonNull HomepageBannerItemModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Only the field sizes are summed. Unlike the sequence and error converters, a record
        // carries no count or tag bytes.
        long sizeForLength = ffiConverterOptionalString.allocationSize(value.getImgUrl()) + ffiConverterOptionalString.allocationSize(value.getOpt()) + ffiConverterOptionalString.allocationSize(value.getVideoUrl());
        FfiConverterOptionalLong ffiConverterOptionalLong = FfiConverterOptionalLong.INSTANCE;
        long sizeForLength2 = sizeForLength + ffiConverterOptionalLong.allocationSize(value.getBannerType()) + ffiConverterOptionalLong.allocationSize(value.getBannerId());
        return sizeForLength2;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageBannerItemModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageBannerItemModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public HomepageBannerItemModel lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageBannerItemModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public HomepageBannerItemModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        FfiConverterOptionalLong ffiConverterOptionalLong;
        // Java evaluates constructor arguments left to right, so the five reads consume the buffer
        // in write's order, and each read value lands in the matching constructor parameter.
        // Swapping two arguments would misassign fields or misalign every later read.
        return new HomepageBannerItemModel(ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf),
                ffiConverterOptionalString.read(buf), (ffiConverterOptionalLong = FfiConverterOptionalLong.INSTANCE).read(buf),
                ffiConverterOptionalLong.read(buf));
    }

    @Override
    public void write(@NonNull HomepageBannerItemModel value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // This order must stay identical to the one in read and allocationSize, or the decoder
        // will read one field's bytes as another.
        FfiConverterOptionalString.INSTANCE.write(value.getImgUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getVideoUrl(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getBannerType(), buf);
        FfiConverterOptionalLong.INSTANCE.write(value.getBannerId(), buf);
    }
}
