package com.zalvotec.sdk.uniffi.polaris;

import java.nio.ByteBuffer;

/**
 * Callback interface converter: a Java implementation crosses as an 8-byte handle into handleMap,
 * and Rust calls back through the vtable with that handle.
 */
public final class FfiConverterTypeAsyncCall implements FfiConverter<AsyncCall, Long> {
    public static final FfiConverterTypeAsyncCall INSTANCE = new FfiConverterTypeAsyncCall();

    private final UniffiHandleMap<AsyncCall> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeAsyncCall() {
    }

    public final UniffiHandleMap<AsyncCall> getHandleMap$platform_megazord_release() {
        return handleMap;
    }

    @Override
    public long allocationSize_I7RO_PI(AsyncCall value) {
        return 8L;
    }

    @Override
    public AsyncCall lift(Long value) {
        return handleMap.get(value);
    }

    @Override
    public Long lower(AsyncCall value) {
        return handleMap.insert(value);
    }

    @Override
    public AsyncCall read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(AsyncCall value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
