/*
 * Converts RealNameInfo values to and from the bytes carried in a RustBuffer: the status as an
 * int, followed by the optional jump URL. The four lift and lower methods hand this singleton to
 * the FfiConverterRustBuffer default implementations, so its allocationSize, read and write set
 * the byte layout. read and write must visit the fields in the same order, or one field's bytes
 * would be decoded as the other.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeRealNameInfo implements FfiConverterRustBuffer<RealNameInfo> {
    public static final @NotNull FfiConverterTypeRealNameInfo INSTANCE = new FfiConverterTypeRealNameInfo();

    private FfiConverterTypeRealNameInfo() {
    }

    @Override
    public @NotNull RealNameInfo lift(@NotNull RustBuffer.ByValue byValue) {
        // Passes this converter to the interface's default lift, so this class's read decides how
        // the buffer's bytes are decoded.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public @NotNull RealNameInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public @NotNull RustBuffer.ByValue lower(@NotNull RealNameInfo realNameInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, realNameInfo);
    }

    @Override
    public @NotNull RustBuffer.ByValue lowerIntoRustBuffer(@NotNull RealNameInfo realNameInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, realNameInfo);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull RealNameInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 
                FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getStatus())
                        + 
                FfiConverterOptionalString.INSTANCE.
                        allocationSize_I7RO_PI(value.getUnifyJumpUrl())
                       
        ;
    }

    @Override
    public @NotNull RealNameInfo read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the int is taken from buf before
        // the optional string, in the same order that write uses.
        return new RealNameInfo(
                FfiConverterInt.INSTANCE.
                        read(buf),
                FfiConverterOptionalString.INSTANCE.
                        read(buf)
                );
    }

    @Override
    public void write(@NotNull RealNameInfo value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Status is written before the URL to mirror read; swapping these two calls would corrupt
        // every decoded record.
        FfiConverterInt.INSTANCE.
                write(value.getStatus(), buf);
        FfiConverterOptionalString.INSTANCE.
                write(value.getUnifyJumpUrl(), buf);
    }
}
