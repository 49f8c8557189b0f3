/*
 * Converts a BannerInfo to and from the byte layout exchanged with the Rust side: an int show type
 * followed by a sequence of banner items. The four lift and lower entry points hand off to the
 * interface's shared default logic, which works through this converter's allocationSize_I7RO_PI,
 * read and write. read must consume fields in the same order that write emits them, and the size
 * must count exactly those fields.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeBannerInfo implements FfiConverterRustBuffer<BannerInfo> {

    /**
     * Single shared instance. The converter holds no state, so one object serves every caller, and
     * the private constructor blocks any other.
     */
    @NotNull
    public static final FfiConverterTypeBannerInfo INSTANCE = new FfiConverterTypeBannerInfo();

    private FfiConverterTypeBannerInfo() {
    }

    /**
     * Passes this converter to the default logic so that lifting parses the buffer through read
     * below.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public BannerInfo lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public BannerInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lower(@NotNull BannerInfo bannerInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, bannerInfo);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull BannerInfo bannerInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, bannerInfo);
    }

    /**
     * Sums the encoded sizes of both fields. Lowering relies on this total covering everything
     * that write puts into the buffer.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@NotNull BannerInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getShowType()) + FfiConverterSequenceTypeBannerItem.INSTANCE.allocationSize_I7RO_PI(value.getBanner());
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public BannerInfo read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the int is read before the
        // sequence, which matches write.
        return new BannerInfo(FfiConverterInt.INSTANCE.read(buf), FfiConverterSequenceTypeBannerItem.INSTANCE.read(buf));
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public void write(@NotNull BannerInfo value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Show type goes first, then the banner list. Swapping these would put read out of step.
        FfiConverterInt.INSTANCE.write(value.getShowType(), buf);
        FfiConverterSequenceTypeBannerItem.INSTANCE.write(value.getBanner(), buf);
    }
}
