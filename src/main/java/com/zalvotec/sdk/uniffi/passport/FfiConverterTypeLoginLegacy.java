/*
 * Converts a LoginLegacy, made of two plain strings uid and ticket, to and from RustBuffer bytes.
 * Size, write and read all take uid first and ticket second. The lift and lower methods delegate
 * to the FfiConverterRustBuffer defaults using this converter.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*
 *FfiConverterType for LoginLegacy.
 */
public final class FfiConverterTypeLoginLegacy implements FfiConverterRustBuffer<LoginLegacy> {
    @NonNull
    public static final FfiConverterTypeLoginLegacy INSTANCE = new FfiConverterTypeLoginLegacy();


    @Override
    public long allocationSize_I7RO_PI(@NonNull LoginLegacy value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Both fields use the non-optional string converter, unlike the optional ones in the
        // response converters, so the size is the uid encoding plus the ticket encoding.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUid()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTicket());
    }

    @Override
    public void write(@NonNull LoginLegacy value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Both fields have the same type, so swapping this order would not fail on decode but
        // would silently exchange uid and ticket.
        FfiConverterString.INSTANCE.write(value.getUid(), buf);
        FfiConverterString.INSTANCE.write(value.getTicket(), buf);
    }

    @Override
    @NonNull
    public LoginLegacy read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads uid, then ticket, matching the order in write.
        return new LoginLegacy(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf)
        );
    }
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull LoginLegacy value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public LoginLegacy lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public LoginLegacy liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull LoginLegacy value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeLoginLegacy() {}
}
