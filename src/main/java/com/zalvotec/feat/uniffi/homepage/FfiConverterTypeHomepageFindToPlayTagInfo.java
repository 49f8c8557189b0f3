/*
 * Serializes a HomepageFindToPlayTagInfo as an optional string, an optional long and another
 * optional string, in that order, through the shared optional converters. Read relies on the same
 * order that write and the size method use, because the buffer holds the values back to back. Lift
 * and lower go through the interface's default implementations, with this converter passed in.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageFindToPlayTagInfo implements FfiConverterRustBuffer<HomepageFindToPlayTagInfo> {
    @NotNull
    public static final FfiConverterTypeHomepageFindToPlayTagInfo INSTANCE = new FfiConverterTypeHomepageFindToPlayTagInfo();

    private FfiConverterTypeHomepageFindToPlayTagInfo() {
    }

    @Override
    @NotNull
    public HomepageFindToPlayTagInfo lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public HomepageFindToPlayTagInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageFindToPlayTagInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageFindToPlayTagInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageFindToPlayTagInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // One alias serves both string fields, the tag description and the tag icon, which sit
        // first and last.
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTagDesc()) + FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(value.getTagType()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTagIcon());
    }

    @Override
    @NotNull
    public HomepageFindToPlayTagInfo read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Arguments are evaluated left to right, so the description is read first, then the tag
        // type, then the icon.
        return new HomepageFindToPlayTagInfo(ffiConverterOptionalString.read(buf), FfiConverterOptionalLong.INSTANCE.read(buf), ffiConverterOptionalString.read(buf));
    }

    @Override
    public void write(@NotNull HomepageFindToPlayTagInfo value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getTagDesc(), buf);
        // Swapping this write with either string write would misalign every later read of this
        // record.
        FfiConverterOptionalLong.INSTANCE.write(value.getTagType(), buf);
        ffiConverterOptionalString.write(value.getTagIcon(), buf);
    }
}
