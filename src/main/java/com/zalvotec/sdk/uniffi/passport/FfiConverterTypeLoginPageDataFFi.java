/*
 * Converts a LoginPageDataFFi, an optional list of LoginPageTypeConfigFFi entries followed by an
 * optional LoginPageIconConfigFFi, to and from RustBuffer bytes. Each field goes to a converter
 * built for its optional shape, so nesting and null handling live in those converters and this
 * class only fixes the order: loginTypes, then welcomeIconConf. lift and lower use the
 * FfiConverterRustBuffer defaults with this converter.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*
 *FfiConverterType for LoginPageDataFFi.
 */
public final class FfiConverterTypeLoginPageDataFFi implements FfiConverterRustBuffer<LoginPageDataFFi> {
    @NonNull
    public static final FfiConverterTypeLoginPageDataFFi INSTANCE = new FfiConverterTypeLoginPageDataFFi();


    @Override
    public long allocationSize_I7RO_PI(@NonNull LoginPageDataFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The record's size is the list converter's size plus the icon converter's size; either
        // one may be describing a null field.
        return FfiConverterOptionalSequenceTypeLoginPageTypeConfigFFi.INSTANCE.allocationSize_I7RO_PI(value.getLoginTypes()) + FfiConverterOptionalTypeLoginPageIconConfigFFi.INSTANCE.allocationSize_I7RO_PI(value.getWelcomeIconConf());
    }

    @Override
    public void write(@NonNull LoginPageDataFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // loginTypes goes first; read depends on finding it before welcomeIconConf.
        FfiConverterOptionalSequenceTypeLoginPageTypeConfigFFi.INSTANCE.write(value.getLoginTypes(), buf);
        FfiConverterOptionalTypeLoginPageIconConfigFFi.INSTANCE.write(value.getWelcomeIconConf(), buf);
    }

    @Override
    @NonNull
    public LoginPageDataFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The two reads use different converters, so a reorder here would misread one field's
        // bytes as the other's.
        return new LoginPageDataFFi(
            FfiConverterOptionalSequenceTypeLoginPageTypeConfigFFi.INSTANCE.read(buf),
            FfiConverterOptionalTypeLoginPageIconConfigFFi.INSTANCE.read(buf)
        );
    }
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull LoginPageDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public LoginPageDataFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public LoginPageDataFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull LoginPageDataFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeLoginPageDataFFi() {}
}
