/*
 * Encodes a HomepageFloatBannerModel that may be null for a RustBuffer, putting a tag byte ahead
 * of the bytes that FfiConverterTypeHomepageFloatBannerModel produces. The tag is 0 for null, with
 * nothing after it, and 1 when a model follows. The size method counts the tag. Write places it
 * first. Read inspects it before deciding whether to call the model reader. Keeping the three
 * methods in step is what lets a value written here be read back intact.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeHomepageFloatBannerModel implements FfiConverterRustBuffer<HomepageFloatBannerModel> {
    /**
     * Single instance. The class keeps no fields besides it.
     */
    @NonNull
    public static final FfiConverterOptionalTypeHomepageFloatBannerModel INSTANCE = new FfiConverterOptionalTypeHomepageFloatBannerModel();

    private FfiConverterOptionalTypeHomepageFloatBannerModel() {
    }

    @Override
    @Nullable
    public HomepageFloatBannerModel lift(@NonNull RustBuffer.ByValue value) {
        // Lift and lower pass this converter to the interface's default implementation, which is
        // shared across converter types.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public HomepageFloatBannerModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable HomepageFloatBannerModel homepageFloatBannerModel) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, homepageFloatBannerModel);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable HomepageFloatBannerModel homepageFloatBannerModel) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, homepageFloatBannerModel);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable HomepageFloatBannerModel homepageFloatBannerModel) {
        if (homepageFloatBannerModel == null) {
            return 1L;
        }
        // The int literal 1 is widened to long. A model sized at 25 bytes yields 26, and null
        // yields 1.
        return FfiConverterTypeHomepageFloatBannerModel.INSTANCE.allocationSize_I7RO_PI(homepageFloatBannerModel) + 1;
    }

    @Override
    @Nullable
    public HomepageFloatBannerModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // The tag byte is consumed here. Zero means absent, and any other value makes the model
        // reader run next.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeHomepageFloatBannerModel.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable HomepageFloatBannerModel homepageFloatBannerModel, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // A null model is written as the byte 0 alone.
        if (homepageFloatBannerModel == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeHomepageFloatBannerModel.INSTANCE.write(homepageFloatBannerModel, buf);
    }
}
