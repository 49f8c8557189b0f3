/*
 * Converts a LoginPageTypeConfigFFi to and from RustBuffer bytes: an optional loginType string, an
 * optional hintText string, then an int state. Unlike the response converters, the int comes last
 * here. Size, write and read keep this order, and lift and lower delegate to the
 * FfiConverterRustBuffer defaults.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*
 *FfiConverterType for LoginPageTypeConfigFFi.
 */
public final class FfiConverterTypeLoginPageTypeConfigFFi implements FfiConverterRustBuffer<LoginPageTypeConfigFFi> {
    @NonNull
    public static final FfiConverterTypeLoginPageTypeConfigFFi INSTANCE = new FfiConverterTypeLoginPageTypeConfigFFi();


    @Override
    public long allocationSize_I7RO_PI(@NonNull LoginPageTypeConfigFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is the two optional-string sizes plus the size of the int state.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLoginType()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getHintText()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getState());
    }

    @Override
    public void write(@NonNull LoginPageTypeConfigFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // loginType and hintText share a type, so swapping them would decode without error but
        // exchange their values.
        FfiConverterOptionalString.INSTANCE.write(value.getLoginType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getHintText(), buf);
        // state is written last, and read takes it last as the third constructor argument.
        FfiConverterInt.INSTANCE.write(value.getState(), buf);
    }

    @Override
    @NonNull
    public LoginPageTypeConfigFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The reads follow write order, so the two strings are consumed before the int.
        return new LoginPageTypeConfigFFi(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull LoginPageTypeConfigFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public LoginPageTypeConfigFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public LoginPageTypeConfigFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull LoginPageTypeConfigFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeLoginPageTypeConfigFFi() {}
}
