package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import unnamed.gs1;
import unnamed.yr1;

/**
 * Reads and writes an optional ServiceUserInfo as one flag byte, 0 for absent and 1 for present,
 * followed by the record encoding only when present.
 */
public final class ServiceUserInfoConverter implements FfiConverterRustBuffer {

    @yr1
    public static final ServiceUserInfoConverter INSTANCE;

    static {
        INSTANCE = new ServiceUserInfoConverter();
    }

    @Override
    @gs1
    public ServiceUserInfo lift(@yr1 RustBuffer.ByValue byValue) {
        return (ServiceUserInfo) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @gs1
    public ServiceUserInfo liftFromRustBuffer(@yr1 RustBuffer.ByValue byValue) {
        return (ServiceUserInfo) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@gs1 ServiceUserInfo serviceUserInfo) {
        return (RustBuffer.ByValue) FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, serviceUserInfo);
    }

    @Override
    @gs1
    public ServiceUserInfo read(@yr1 ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Any nonzero flag counts as present, though write only ever emits 1.
        return FfiConverterTypeServiceUserInfo.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((ServiceUserInfo) obj);
    }

    public long allocationSize_I7RO_PI(@gs1 ServiceUserInfo serviceUserInfo) {
        if (serviceUserInfo == null) {
            // An absent value takes exactly one byte, with no record bytes after it.
            return 1L;
        }
        // The record size plus one flag byte; a record size of 100 gives 101.
        return Strings.constructorImpl(FfiConverterTypeServiceUserInfo.INSTANCE.allocationSize_I7RO_PI(serviceUserInfo) + 1);
    }

    public void write(@gs1 ServiceUserInfo serviceUserInfo, @yr1 ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The flag is written before the record, matching the order in which read consumes them.
        if (serviceUserInfo == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterTypeServiceUserInfo.INSTANCE.write(serviceUserInfo, byteBuffer);
        }
    }

    @yr1
    public RustBuffer.ByValue lower(@gs1 ServiceUserInfo serviceUserInfo) {
        return (RustBuffer.ByValue) FfiConverterRustBuffer.DefaultImpls.lower(this, serviceUserInfo);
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
        write((ServiceUserInfo) obj, byteBuffer);
    }
}
