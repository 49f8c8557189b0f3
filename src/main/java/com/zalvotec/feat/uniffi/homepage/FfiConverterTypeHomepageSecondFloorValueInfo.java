/*
 * Converts a HomepageSecondFloorValueInfo, a record whose only field is the string scene, to and
 * from RustBuffer bytes via one shared INSTANCE. With a single field, the record's bytes are just
 * what FfiConverterString produces for scene. read, write and allocationSize_I7RO_PI therefore
 * each forward to that converter, while lift and lower go through the interface's default
 * implementations.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageSecondFloorValueInfo implements FfiConverterRustBuffer<HomepageSecondFloorValueInfo> {
    @NonNull
    public static final FfiConverterTypeHomepageSecondFloorValueInfo INSTANCE = new FfiConverterTypeHomepageSecondFloorValueInfo();

    private FfiConverterTypeHomepageSecondFloorValueInfo() {
    }

    @Override
    @NonNull
    public HomepageSecondFloorValueInfo lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageSecondFloorValueInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageSecondFloorValueInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageSecondFloorValueInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageSecondFloorValueInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // No length or tag is added for the record, so its size equals the size of the one string.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getScene());
    }

    @Override
    @NonNull
    public HomepageSecondFloorValueInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads back the single string that write emitted and wraps it in a new record.
        return new HomepageSecondFloorValueInfo(FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull HomepageSecondFloorValueInfo value, @NonNull ByteBuffer buf) {
        // The null checks come first, so a null argument never reaches the string converter.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString.INSTANCE.write(value.getScene(), buf);
    }
}
