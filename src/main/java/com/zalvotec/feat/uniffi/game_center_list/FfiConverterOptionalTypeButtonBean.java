/*
 * Reads and writes a ButtonBean that may be null by adding a one-byte flag in front of the
 * FfiConverterTypeButtonBean encoding. The flag is 0 for absent and 1 for present, and read
 * accepts any nonzero flag as present. The lift and lower methods pass this instance to
 * FfiConverterRustBuffer.DefaultImpls, so only the three byte-level methods contain type-specific
 * logic.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalTypeButtonBean implements FfiConverterRustBuffer<ButtonBean> {
    /**
     * This is the only instance, since the private constructor blocks others, and it holds no
     * state.
     */
    @NonNull
    public static final FfiConverterOptionalTypeButtonBean INSTANCE = new FfiConverterOptionalTypeButtonBean();

    private FfiConverterOptionalTypeButtonBean() {
    }

    @Override
    @Nullable
    public ButtonBean lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public ButtonBean liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable ButtonBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable ButtonBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable ButtonBean buttonBean) {
        // A null bean needs one byte, and a non-null one needs one more than its record size, for
        // example 22 + 1 = 23.
        if (buttonBean == null) {
            return 1L;
        }
        return FfiConverterTypeButtonBean.INSTANCE.allocationSize_I7RO_PI(buttonBean) + 1;
    }

    @Override
    @Nullable
    public ButtonBean read(@NonNull ByteBuffer buf) {
        // A null buffer is rejected before any byte is taken from it.
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The flag is consumed whether the value is present or not, keeping the position aligned
        // for what follows.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeButtonBean.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable ButtonBean value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Flag 1 tells read to call FfiConverterTypeButtonBean next.
        buf.put((byte) 1);
        FfiConverterTypeButtonBean.INSTANCE.write(value, buf);
    }
}
