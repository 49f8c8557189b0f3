/*
 * Converts a HomepageGameTagInfoModel that may be null to and from RustBuffer bytes, using a
 * presence byte and then, when present, the encoding from
 * FfiConverterTypeHomepageGameTagInfoModel. The byte is 0 for null and 1 for a model. The size
 * estimate counts that byte. Write puts it down before the model. Read takes it off first and
 * returns null on 0 without reading more. Any change to the tag layout must be made in all three
 * methods together.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeHomepageGameTagInfoModel implements FfiConverterRustBuffer<HomepageGameTagInfoModel> {
    /**
     * Shared instance. The private constructor prevents other copies, and the class has no mutable
     * fields.
     */
    @NonNull
    public static final FfiConverterOptionalTypeHomepageGameTagInfoModel INSTANCE = new FfiConverterOptionalTypeHomepageGameTagInfoModel();

    private FfiConverterOptionalTypeHomepageGameTagInfoModel() {
    }

    @Override
    @Nullable
    public HomepageGameTagInfoModel lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public HomepageGameTagInfoModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable HomepageGameTagInfoModel homepageGameTagInfoModel) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, homepageGameTagInfoModel);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable HomepageGameTagInfoModel homepageGameTagInfoModel) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, homepageGameTagInfoModel);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable HomepageGameTagInfoModel homepageGameTagInfoModel) {
        if (homepageGameTagInfoModel == null) {
            return 1L;
        }
        // The long sum includes the widened int 1 for the tag. An inner size of 18 gives 19.
        return FfiConverterTypeHomepageGameTagInfoModel.INSTANCE.allocationSize_I7RO_PI(homepageGameTagInfoModel) + 1;
    }

    @Override
    @Nullable
    public HomepageGameTagInfoModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Reading the tag moves the position past it. A value of 0 returns null, and every nonzero
        // value continues to the model.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeHomepageGameTagInfoModel.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable HomepageGameTagInfoModel homepageGameTagInfoModel, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Null writes just 0, which agrees with the size of 1.
        if (homepageGameTagInfoModel == null) {
            buf.put((byte) 0);
            return;
        }
        // The present marker must come before the model bytes, because read expects it first.
        buf.put((byte) 1);
        FfiConverterTypeHomepageGameTagInfoModel.INSTANCE.write(homepageGameTagInfoModel, buf);
    }
}
