/*
 * Serializes AccountLogoutJumpUrl as two fields in fixed order: the isShow value through
 * FfiConverterInt, then the optional url through FfiConverterOptionalString. write and read must
 * keep that order, because nothing in the bytes marks where a field starts. allocationSize_I7RO_PI
 * is the sum of the two field sizes, and the whole-buffer lift and lower calls pass this object to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeAccountLogoutJumpUrl implements FfiConverterRustBuffer<AccountLogoutJumpUrl> {
    @NonNull
    public static final FfiConverterTypeAccountLogoutJumpUrl INSTANCE;

    private FfiConverterTypeAccountLogoutJumpUrl() {
    }

    @NonNull
    @Override
    public AccountLogoutJumpUrl lift(@NonNull RustBuffer.ByValue value) {
        return (AccountLogoutJumpUrl)FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public AccountLogoutJumpUrl liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return (AccountLogoutJumpUrl)FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull AccountLogoutJumpUrl url) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, url);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull AccountLogoutJumpUrl url) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, url);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull AccountLogoutJumpUrl value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // No header or count is added; the size is just both fields' sizes added together.
        return 0L + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.isShow()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUrl());
    }

    @NonNull
    @Override
    public AccountLogoutJumpUrl read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the int is read before the
        // optional string, matching write.
        return new AccountLogoutJumpUrl(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull AccountLogoutJumpUrl value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Swapping these two writes would break read, which expects the int first.
        FfiConverterInt.INSTANCE.write(value.isShow(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUrl(), buf);
    }

    static {
        INSTANCE = new FfiConverterTypeAccountLogoutJumpUrl();
    }
}
