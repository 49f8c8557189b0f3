package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * A record with a single string field, scene.
 */
public final class FfiConverterTypeHomepageSecondFloorValueInfo implements FfiConverterRustBuffer<HomepageSecondFloorValueInfo> {
    @NonNull2
    public static final FfiConverterTypeHomepageSecondFloorValueInfo INSTANCE = new FfiConverterTypeHomepageSecondFloorValueInfo();

    private FfiConverterTypeHomepageSecondFloorValueInfo() {
    }

    @Override
    @NonNull2
    public HomepageSecondFloorValueInfo lift(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull2
    public HomepageSecondFloorValueInfo liftFromRustBuffer(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 HomepageSecondFloorValueInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 HomepageSecondFloorValueInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 HomepageSecondFloorValueInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The record adds nothing around scene, so its size is exactly the size of that one
        // string.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getScene());
    }

    @Override
    @NonNull2
    public HomepageSecondFloorValueInfo read(@NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads exactly one string; the buffer position afterwards is where the next field of any
        // enclosing record begins.
        return new HomepageSecondFloorValueInfo(FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull2 HomepageSecondFloorValueInfo value, @NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString.INSTANCE.write(value.getScene(), buf);
    }
}
