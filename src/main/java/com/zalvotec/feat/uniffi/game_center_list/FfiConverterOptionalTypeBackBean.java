package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * Nullable BackBean, written as a tag byte and then, when present, its record encoding.
 */
public final class FfiConverterOptionalTypeBackBean implements FfiConverterRustBuffer<BackBean> {
    @NonNull2
    public static final FfiConverterOptionalTypeBackBean INSTANCE = new FfiConverterOptionalTypeBackBean();

    private FfiConverterOptionalTypeBackBean() {
    }

    @Override
    @Nullable2
    public BackBean lift(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable2
    public BackBean liftFromRustBuffer(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@Nullable2 BackBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable2 BackBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable2 BackBean bean) {
        // Null values occupy only the tag byte.
        if (bean == null) {
            return 1L;
        }
        // Record size plus one tag byte, e.g. 30 becomes 31.
        return Strings.constructorImpl(FfiConverterTypeBackBean.INSTANCE.allocationSize_I7RO_PI(bean) + 1);
    }

    @Override
    @Nullable2
    public BackBean read(@NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        // Reading the tag moves the buffer one byte. A zero tag returns null without touching
        // further bytes.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeBackBean.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable2 BackBean value, @NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag first, then the record, matching the order read expects.
        buf.put((byte) 1);
        FfiConverterTypeBackBean.INSTANCE.write(value, buf);
    }
}
