/*
 * Converts a PackageInfo to and from bytes as five fields in a fixed order: start time and
 * duratime as longs, an optional jump URL, an int open flag and an optional scene. The field kinds
 * are mixed, so write, allocationSize_I7RO_PI and read must agree on order as well as on which
 * converter each field uses. Lift and lower go through FfiConverterRustBuffer's shared defaults,
 * with this converter passed in.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypePackageInfo implements FfiConverterRustBuffer<PackageInfo> {

    /**
     * One stateless instance is shared by all callers.
     */
    @NotNull
    public static final FfiConverterTypePackageInfo INSTANCE = new FfiConverterTypePackageInfo();

    private FfiConverterTypePackageInfo() {
    }

    @Override
    @NotNull
    public PackageInfo lift(@NotNull RustBuffer.ByValue byValue) {
        // Passes this converter to the shared default, as the other three entry points do.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public PackageInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull PackageInfo packageInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, packageInfo);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull PackageInfo packageInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, packageInfo);
    }

    @Override
    public void write(@NotNull PackageInfo value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The two long fields come first and the int open flag sits between the optional strings.
        // Reading with a different converter for any slot would misplace every later field.
        FfiConverterLong.INSTANCE.write(value.getStartTime(), buf);
        FfiConverterLong.INSTANCE.write(value.getDuratime(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getJumpUrl(), buf);
        FfiConverterInt.INSTANCE.write(value.getOpenFlag(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getScene(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull PackageInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // One term per write call, using the same converter for each field, so the total matches
        // the bytes write produces.
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getStartTime())
                + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getDuratime())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getJumpUrl())
                + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getOpenFlag())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getScene());
    }

    @Override
    @NotNull
    public PackageInfo read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Left-to-right argument evaluation makes the reads run in write's order: start time,
        // duratime, jump URL, open flag, scene.
        return new PackageInfo(FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
