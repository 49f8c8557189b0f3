package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Nullable InvokeApiBean, written as a tag byte and then, when present, its record encoding.
 */
public final class FfiConverterOptionalTypeInvokeApiBean implements FfiConverterRustBuffer<InvokeApiBean> {
    @NonNull
    public static final FfiConverterOptionalTypeInvokeApiBean INSTANCE = new FfiConverterOptionalTypeInvokeApiBean();

    private FfiConverterOptionalTypeInvokeApiBean() {
    }

    @Override
    @Nullable
    public InvokeApiBean lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public InvokeApiBean liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable InvokeApiBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable InvokeApiBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable InvokeApiBean bean) {
        // Null values occupy only the tag byte.
        if (bean == null) {
            return 1L;
        }
        // Record size plus one tag byte, e.g. 30 becomes 31.
        return FfiConverterTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(bean) + 1;
    }

    @Override
    @Nullable
    public InvokeApiBean read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag moves the buffer one byte. A zero tag returns null without touching
        // further bytes.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeInvokeApiBean.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable InvokeApiBean value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag first, then the record, matching the order read expects.
        buf.put((byte) 1);
        FfiConverterTypeInvokeApiBean.INSTANCE.write(value, buf);
    }
}
