package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * Nullable ButtonBean encoded as a one-byte tag plus, if present, the ButtonBean record.
 */
public final class FfiConverterOptionalTypeButtonBean implements FfiConverterRustBuffer<ButtonBean> {
    @NonNull2
    public static final FfiConverterOptionalTypeButtonBean INSTANCE = new FfiConverterOptionalTypeButtonBean();

    private FfiConverterOptionalTypeButtonBean() {
    }

    @Override
    @Nullable2
    public ButtonBean lift(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable2
    public ButtonBean liftFromRustBuffer(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@Nullable2 ButtonBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable2 ButtonBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable2 ButtonBean buttonBean) {
        // Only the tag byte is needed for null.
        if (buttonBean == null) {
            return 1L;
        }
        // The tag adds one to the record size, so 22 becomes 23.
        return Strings.constructorImpl(FfiConverterTypeButtonBean.INSTANCE.allocationSize_I7RO_PI(buttonBean) + 1);
    }

    @Override
    @Nullable2
    public ButtonBean read(@NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        // The tag byte is consumed here. Zero yields null, and any nonzero value goes on to read
        // the record.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeButtonBean.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable2 ButtonBean value, @NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Writing the tag before the record keeps the order that read depends on.
        buf.put((byte) 1);
        FfiConverterTypeButtonBean.INSTANCE.write(value, buf);
    }
}
