/*
 * Serializes a PlatformInfo to and from a byte buffer and its RustBuffer form. It hands each
 * field, in a fixed order, to the platform enum converter first and then to the optional string
 * converter. The buffer holds no field tags, so allocationSize, read and write must all visit the
 * fields in that order. The lift and lower methods pass this converter to the interface's shared
 * default implementations, which build on read, write and allocationSize.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypePlatformInfo implements FfiConverterRustBuffer<PlatformInfo> {

    /**
     * Stateless singleton, so one instance serves every call.
     */
    @NonNull
    public static final FfiConverterTypePlatformInfo INSTANCE = new FfiConverterTypePlatformInfo();

    private FfiConverterTypePlatformInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PlatformInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The enum part is always 4 bytes, and the optional string adds its own size on top.
        return (0
                + FfiConverterTypePlatformOS.INSTANCE.allocationSize_I7RO_PI(value.getPlatform())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getProcess()));
    }

    @NonNull
    @Override
    public PlatformInfo lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @NonNull
    @Override
    public PlatformInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull PlatformInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PlatformInfo platformInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, platformInfo);
    }

    @Override
    @NonNull
    public PlatformInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so platform is read before process,
        // matching the write order below.
        return new PlatformInfo(
                FfiConverterTypePlatformOS.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull PlatformInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");

        // Swapping these two writes would make read misparse every buffer.
        FfiConverterTypePlatformOS.INSTANCE.write(value.getPlatform(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getProcess(), buf);
    }
}
