/*
 * Converts the service-user result, which wraps one optional user profile, to and from the byte
 * layout. Size, read and write all go through the same optional converter for that profile, so the
 * result adds no bytes of its own. Lift and lower hand this converter to the interface's shared
 * defaults, and the Object-typed overrides cast and forward.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeServiceUserResult implements FfiConverterRustBuffer {
    @NotNull
    public static final FfiConverterTypeServiceUserResult INSTANCE = new FfiConverterTypeServiceUserResult();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        // Casts to ServiceUserResult before lowering, so any other type throws ClassCastException.
        return lower((ServiceUserResult) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((ServiceUserResult) o);
    }

    public long allocationSize_I7RO_PI(@NotNull ServiceUserResult value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // ServiceUserInfoConverter handles the optional record here (a presence byte first). It is
        // not the plain record converter FfiConverterTypeServiceUserInfo.
        return ServiceUserInfoConverter.INSTANCE.allocationSize_I7RO_PI(value.getUserInfo());
    }

    @Override
    @NotNull
    public ServiceUserResult lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public ServiceUserResult liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull ServiceUserResult result) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, result);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ServiceUserResult result) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, result);
    }

    @Override
    @NotNull
    public ServiceUserResult read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // An absent record is valid and gives a result with no user.
        ServiceUserInfo read = ServiceUserInfoConverter.INSTANCE.read(buf);
        // The profile, or its absence, becomes the result's only field.
        return new ServiceUserResult(read);
    }

    public void write(@NotNull ServiceUserResult value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Uses the same optional converter as read and the size, so all three agree on where the
        // profile starts and ends.
        ServiceUserInfoConverter.INSTANCE.write(value.getUserInfo(), buf);
    }

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((ServiceUserResult) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((ServiceUserResult) o, buffer);
    }
}
