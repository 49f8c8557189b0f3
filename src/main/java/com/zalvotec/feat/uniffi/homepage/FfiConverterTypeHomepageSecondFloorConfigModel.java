/*
 * Converts HomepageSecondFloorConfigModel records to and from RustBuffer bytes through one shared
 * INSTANCE. read, write and allocationSize_I7RO_PI walk the same seven fields in the same order:
 * two longs, three strings, a nested HomepageSecondFloorInfo record, then the value field through
 * an optional converter. The nested record is not a separate buffer, because its own converter
 * writes its fields in line between opt and value. The lift and lower forms hand off to the
 * interface's default implementations with this converter as the one to use.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageSecondFloorConfigModel implements FfiConverterRustBuffer<HomepageSecondFloorConfigModel> {
    @NonNull
    public static final FfiConverterTypeHomepageSecondFloorConfigModel INSTANCE = new FfiConverterTypeHomepageSecondFloorConfigModel();

    private FfiConverterTypeHomepageSecondFloorConfigModel() {
    }

    @Override
    @NonNull
    public HomepageSecondFloorConfigModel lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageSecondFloorConfigModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageSecondFloorConfigModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageSecondFloorConfigModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageSecondFloorConfigModel value) {
        // The long fields use FfiConverterLong's allocationSize_I7RO_PI_2, while the strings and
        // nested records use allocationSize_I7RO_PI. Each field that write emits needs a term
        // here, and the nested record adds its full size as computed by its own converter.
        Intrinsics.checkNotNullParameter(value, "value");
        // Each partial sum is re-wrapped as an unsigned long
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getSecondFloorStatus()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getPreviewImgType())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPreviewImg())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLoadingImg())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOpt())
                + FfiConverterTypeHomepageSecondFloorInfo.INSTANCE.allocationSize_I7RO_PI(value.getTipTextList())
                + FfiConverterOptionalTypeHomepageSecondFloorValueInfo.INSTANCE.allocationSize_I7RO_PI(value.getValue());
    }

    @Override
    @NonNull
    public HomepageSecondFloorConfigModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The first two arguments are both longs and the next three are strings. If two same-typed
        // reads were swapped, the code would still compile and run and would, for example, give
        // secondFloorStatus the previewImgType value, so this order must mirror write exactly.
        return new HomepageSecondFloorConfigModel(FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeHomepageSecondFloorInfo.INSTANCE.read(buf), FfiConverterOptionalTypeHomepageSecondFloorValueInfo.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull HomepageSecondFloorConfigModel value, @NonNull ByteBuffer buf) {
        // Both parameters are checked before any byte is written, so a null argument fails with
        // the buffer untouched.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterLong.INSTANCE.write(value.getSecondFloorStatus(), buf);
        FfiConverterLong.INSTANCE.write(value.getPreviewImgType(), buf);
        FfiConverterString.INSTANCE.write(value.getPreviewImg(), buf);
        FfiConverterString.INSTANCE.write(value.getLoadingImg(), buf);
        FfiConverterString.INSTANCE.write(value.getOpt(), buf);
        // getTipTextList supplies a single HomepageSecondFloorInfo, the type this converter takes.
        // Its five strings are written here, in the middle of this record.
        FfiConverterTypeHomepageSecondFloorInfo.INSTANCE.write(value.getTipTextList(), buf);
        FfiConverterOptionalTypeHomepageSecondFloorValueInfo.INSTANCE.write(value.getValue(), buf);
    }
}
