/*
 * Converts a nullable list of HomepageBannerItemModel to and from a RustBuffer byte layout, using
 * a one-byte presence tag in front of the encoding from
 * FfiConverterSequenceTypeHomepageBannerItemModel. A null list becomes the single byte 0. A
 * present list becomes 1 followed by the sequence bytes. Sizing, writing and reading must agree on
 * this layout, because read takes the tag first and then lets the sequence converter consume what
 * follows.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeHomepageBannerItemModel implements FfiConverterRustBuffer<List<HomepageBannerItemModel>> {
    /**
     * Single shared instance. The class has no other fields, and the private constructor keeps
     * callers from making more.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeHomepageBannerItemModel INSTANCE = new FfiConverterOptionalSequenceTypeHomepageBannerItemModel();

    private FfiConverterOptionalSequenceTypeHomepageBannerItemModel() {
    }

    @Override
    @Nullable
    public List<HomepageBannerItemModel> lift(@NonNull RustBuffer.ByValue value) {
        // The lift and lower methods pass this converter to the interface's shared default
        // implementation instead of repeating that logic in each optional type.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public List<HomepageBannerItemModel> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<HomepageBannerItemModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<HomepageBannerItemModel> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<HomepageBannerItemModel> list) {
        if (list == null) {
            return 1L;
        }
        // Adds one byte for the tag. If the sequence converter reports 20 bytes, this returns 21.
        // A null list needs only the 1 tag byte.
        return FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.allocationSize_I7RO_PI(list) + 1L;
    }

    @Override
    @Nullable
    public List<HomepageBannerItemModel> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<HomepageBannerItemModel> list, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        if (list == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterSequenceTypeHomepageBannerItemModel.INSTANCE.write(list, buf);
    }
}
