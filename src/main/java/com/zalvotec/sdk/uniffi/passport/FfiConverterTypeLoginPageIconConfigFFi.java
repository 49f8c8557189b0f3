/*
 * Converts a LoginPageIconConfigFFi, four optional strings, to and from RustBuffer bytes in the
 * order bgIconBig, bgIcon, textIconBig, textIcon. Size, write and read all follow that order. lift
 * and lower go through the FfiConverterRustBuffer defaults with this converter.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*
 *FfiConverterType for LoginPageIconConfigFFi.
 */
public final class FfiConverterTypeLoginPageIconConfigFFi implements FfiConverterRustBuffer<LoginPageIconConfigFFi> {
    @NonNull
    public static final FfiConverterTypeLoginPageIconConfigFFi INSTANCE = new FfiConverterTypeLoginPageIconConfigFFi();


    @Override
    public long allocationSize_I7RO_PI(@NonNull LoginPageIconConfigFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sums the four optional-string sizes; a null field adds only what the optional converter
        // counts for an absent value.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBgIconBig()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBgIcon()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTextIconBig()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTextIcon());
    }

    @Override
    public void write(@NonNull LoginPageIconConfigFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // All four fields share one type, so nothing at decode time catches a swapped pair; the
        // order here and in read must change together.
        FfiConverterOptionalString.INSTANCE.write(value.getBgIconBig(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getBgIcon(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTextIconBig(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTextIcon(), buf);
    }

    @Override
    @NonNull
    public LoginPageIconConfigFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The positional arguments reach the constructor in write order: bgIconBig, bgIcon,
        // textIconBig, textIcon.
        return new LoginPageIconConfigFFi(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
    /**
     * This method and the three below add no logic of their own; each hands this converter to the
     * FfiConverterRustBuffer defaults.
     */
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull LoginPageIconConfigFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public LoginPageIconConfigFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public LoginPageIconConfigFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull LoginPageIconConfigFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeLoginPageIconConfigFFi() {}
}
