package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Nullable list of DataBean, written as a tag byte and then, when present, the sequence encoding.
 */
public final class FfiConverterOptionalSequenceTypeDataBean implements FfiConverterRustBuffer<List<DataBean>> {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeDataBean INSTANCE = new FfiConverterOptionalSequenceTypeDataBean();

    private FfiConverterOptionalSequenceTypeDataBean() {
    }

    @Override
    @Nullable
    public List<DataBean> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public List<DataBean> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<DataBean> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<DataBean> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<DataBean> bean) {
        // Null values occupy only the tag byte.
        if (bean == null) {
            return 1L;
        }
        // Record size plus one tag byte, e.g. 30 becomes 31.
        return FfiConverterSequenceTypeDataBean.INSTANCE.allocationSize_I7RO_PI(bean) + 1;
    }

    @Override
    @Nullable
    public List<DataBean> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag moves the buffer one byte. A zero tag returns null without touching
        // further bytes.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeDataBean.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<DataBean> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag first, then the record, matching the order read expects.
        buf.put((byte) 1);
        FfiConverterSequenceTypeDataBean.INSTANCE.write(value, buf);
    }
}
