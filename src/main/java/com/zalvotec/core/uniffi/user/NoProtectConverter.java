package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import unnamed.gs1;
import unnamed.yr1;

/**
 * Reads and writes an optional NoProtect as one flag byte, 0 for absent and 1 for present,
 * followed by the NoProtect encoding only when present.
 */
public final class NoProtectConverter implements FfiConverterRustBuffer {

    @yr1
    public static final NoProtectConverter INSTANCE;

    static {
        INSTANCE = new NoProtectConverter();
    }

    @Override
    @gs1
    public NoProtect lift(@yr1 RustBuffer.ByValue byValue) {
        return (NoProtect) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @gs1
    public NoProtect liftFromRustBuffer(@yr1 RustBuffer.ByValue byValue) {
        return (NoProtect) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@gs1 NoProtect noProtect) {
        return (RustBuffer.ByValue) FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, noProtect);
    }

    @Override
    @gs1
    public NoProtect read(@yr1 ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Any nonzero flag counts as present, though write only ever emits 1.
        return FfiConverterTypeNoProtect.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((NoProtect) obj);
    }

    public long allocationSize_I7RO_PI(@gs1 NoProtect noProtect) {
        if (noProtect == null) {
            // An absent value takes exactly one byte.
            return 1L;
        }
        // The inner size plus one flag byte; an inner size of 5 gives 6.
        return Strings.constructorImpl(FfiConverterTypeNoProtect.INSTANCE.allocationSize_I7RO_PI(noProtect) + 1);
    }

    public void write(@gs1 NoProtect noProtect, @yr1 ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The flag is written before the payload, matching the order in which read consumes them.
        if (noProtect == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterTypeNoProtect.INSTANCE.write(noProtect, byteBuffer);
        }
    }

    @yr1
    public RustBuffer.ByValue lower(@gs1 NoProtect noProtect) {
        return (RustBuffer.ByValue) FfiConverterRustBuffer.DefaultImpls.lower(this, noProtect);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((NoProtect) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((NoProtect) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((NoProtect) obj, byteBuffer);
    }
}
