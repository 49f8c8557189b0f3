/*
 * Converts a PackageInfoResp to and from bytes as an int code, a required message string and an
 * optional PackageInfo payload, read and written in that order. The nested payload is encoded by
 * its own optional converter, which in turn depends on PackageInfo's field layout. Lift and lower
 * go through FfiConverterRustBuffer's shared defaults with this converter passed in.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypePackageInfoResp implements FfiConverterRustBuffer<PackageInfoResp> {

    /**
     * Shared singleton; the class holds no fields.
     */
    @NotNull
    public static final FfiConverterTypePackageInfoResp INSTANCE = new FfiConverterTypePackageInfoResp();

    private FfiConverterTypePackageInfoResp() {
    }

    @Override
    @NotNull
    public PackageInfoResp lift(@NotNull RustBuffer.ByValue byValue) {
        // Delegates with this converter as the argument, like the other lift/lower methods.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public PackageInfoResp liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull PackageInfoResp packageInfoResp) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, packageInfoResp);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull PackageInfoResp packageInfoResp) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, packageInfoResp);
    }

    @Override
    public void write(@NotNull PackageInfoResp value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        // msg uses the non-optional string converter, so it is always present; data may be absent.
        FfiConverterString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypePackageInfo.INSTANCE.write(value.getData(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull PackageInfoResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The three terms mirror the three write calls; if write and this sum disagree, the buffer
        // is sized wrongly.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsg())
                + FfiConverterOptionalTypePackageInfo.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NotNull
    public PackageInfoResp read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The constructor receives code, msg and data in the order they were read, which must be
        // the order write used.
        return new PackageInfoResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypePackageInfo.INSTANCE.read(buf));
    }
}
