package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Nullable HelpBean, written as a tag byte and then, when present, its record encoding.
 */
public final class FfiConverterOptionalTypeHelpBean implements FfiConverterRustBuffer<HelpBean> {
    @NonNull
    public static final FfiConverterOptionalTypeHelpBean INSTANCE = new FfiConverterOptionalTypeHelpBean();

    private FfiConverterOptionalTypeHelpBean() {
    }

    @Override
    @Nullable
    public HelpBean lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public HelpBean liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable HelpBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable HelpBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable HelpBean bean) {
        // Null values occupy only the tag byte.
        if (bean == null) {
            return 1L;
        }
        // Record size plus one tag byte, e.g. 30 becomes 31.
        return FfiConverterTypeHelpBean.INSTANCE.allocationSize_I7RO_PI(bean) + 1;
    }

    @Override
    @Nullable
    public HelpBean read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag moves the buffer one byte. A zero tag returns null without touching
        // further bytes.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeHelpBean.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable HelpBean value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag first, then the record, matching the order read expects.
        buf.put((byte) 1);
        FfiConverterTypeHelpBean.INSTANCE.write(value, buf);
    }
}
