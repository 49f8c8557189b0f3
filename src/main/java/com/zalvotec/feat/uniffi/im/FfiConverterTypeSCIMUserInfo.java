/*
 * Converts a ScimUserInfo to and from RustBuffer bytes as a name string followed by two booleans,
 * top then notify. read, write and allocationSize each follow that three-field order. The lift and
 * lower entry points delegate to the interface's default implementations with this converter
 * supplied.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMUserInfo implements FfiConverterRustBuffer<ScimUserInfo> {
    @NonNull
    public static final FfiConverterTypeSCIMUserInfo INSTANCE = new FfiConverterTypeSCIMUserInfo();

    private FfiConverterTypeSCIMUserInfo() {
    }

    @NonNull
    @Override
    public ScimUserInfo lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Delegates to the interface's default implementation with this converter, as the other
        // three entry points do.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @NonNull
    @Override
    public ScimUserInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull ScimUserInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimUserInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimUserInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sum of the name's size and the two boolean sizes, in the order write emits them.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getTop()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNotify());
    }

    @NonNull
    @Override
    public ScimUserInfo read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // top and notify are both booleans read back to back. Their constructor positions must
        // follow write's order, because a swap would compile and quietly exchange the two flags.
        return new ScimUserInfo(FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull ScimUserInfo value, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Name first, then top, then notify. read depends on exactly this sequence.
        FfiConverterString.INSTANCE.write(value.getName(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(value.getTop(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(value.getNotify(), byteBuffer);
    }
}
