/*
 * Encodes a nullable ServiceUserInfo as a presence byte followed, when a value is present, by the
 * encoding of FfiConverterTypeServiceUserInfo. For null, write emits 0 and nothing else; otherwise
 * it emits 1 and lets the inner converter write the record. read reverses this by consuming the
 * byte first and returning null on 0. allocationSize_I7RO_PI adds one byte to the inner size,
 * matching write. The RustBuffer-level methods delegate to FfiConverterRustBuffer.DefaultImpls
 * with this instance, and the Object overloads cast and forward.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ServiceUserInfoConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final ServiceUserInfoConverter INSTANCE;

    static {
        INSTANCE = new ServiceUserInfoConverter();
    }

    @Override
    @Nullable
    public ServiceUserInfo lift(@NotNull RustBuffer.ByValue byValue) {
        // The cast narrows the shared lift result to ServiceUserInfo, and null means the tag was
        // 0.
        return (ServiceUserInfo) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public ServiceUserInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (ServiceUserInfo) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable ServiceUserInfo serviceUserInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, serviceUserInfo);
    }

    @Override
    @Nullable
    public ServiceUserInfo read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Any nonzero tag is accepted as present; the inner converter reads the record from the
        // byte after the tag.
        return FfiConverterTypeServiceUserInfo.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((ServiceUserInfo) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable ServiceUserInfo serviceUserInfo) {
        // Null needs one byte; a present record needs its inner size plus one, so 30 becomes 31.
        if (serviceUserInfo == null) {
            return 1L;
        }
        return FfiConverterTypeServiceUserInfo.INSTANCE.allocationSize_I7RO_PI(serviceUserInfo) + 1;
    }

    public void write(@Nullable ServiceUserInfo serviceUserInfo, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (serviceUserInfo == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            // The record bytes follow the tag directly, with no length or padding added by this
            // class.
            FfiConverterTypeServiceUserInfo.INSTANCE.write(serviceUserInfo, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable ServiceUserInfo serviceUserInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, serviceUserInfo);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((ServiceUserInfo) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((ServiceUserInfo) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        // A wrong argument type throws ClassCastException here, before anything is written.
        write((ServiceUserInfo) obj, byteBuffer);
    }
}
