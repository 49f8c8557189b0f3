/*
 * Converts a HelpBean, made of two optional strings (icon, then option), to and from RustBuffer
 * bytes; the size, write and read methods all walk the fields in that order, so the bytes written
 * here come back into the same fields.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHelpBean implements FfiConverterRustBuffer<HelpBean> {
    @NonNull
    public static final FfiConverterTypeHelpBean INSTANCE = new FfiConverterTypeHelpBean();

    private FfiConverterTypeHelpBean() {
    }

    @Override
    @NonNull
    public HelpBean lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public HelpBean liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HelpBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HelpBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HelpBean value) {
        Intrinsics.checkNotNull(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The size is the two optional-string sizes added together; this class adds no bytes of
        // its own around them.
        return ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIcon()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getOption());
    }

    @Override
    public void write(@NonNull HelpBean value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(value, "value");
        Intrinsics.checkNotNull(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // icon must go first. Both fields use the same converter, so swapping the order would not
        // fail but would swap the two values read back.
        ffiConverterOptionalString.write(value.getIcon(), buf);
        ffiConverterOptionalString.write(value.getOption(), buf);
    }

    @Override
    @NonNull
    public HelpBean read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Arguments are evaluated left to right, so the first read yields icon and the second
        // yields option.
        return new HelpBean(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
