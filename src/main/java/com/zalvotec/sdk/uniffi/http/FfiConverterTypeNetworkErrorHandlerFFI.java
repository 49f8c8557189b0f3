/*
 * Turns a NetworkErrorHandlerFfi into a long handle for the FFI and back, keeping the Java object
 * in a handle map held by the single INSTANCE; read and write move that handle as eight bytes
 * through lift and lower.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

/**
 * Callback interface converter: a Java implementation crosses as an 8-byte handle into handleMap,
 * and Rust calls back through the vtable with that handle.
 */
public final class FfiConverterTypeNetworkErrorHandlerFFI implements FfiConverter<NetworkErrorHandlerFfi, Long> {
    public static final FfiConverterTypeNetworkErrorHandlerFFI INSTANCE = new FfiConverterTypeNetworkErrorHandlerFFI();

    /**
     * One map serves every lower and lift; the accessor below exposes the same map to other code.
     */
    private final UniffiHandleMap<NetworkErrorHandlerFfi> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeNetworkErrorHandlerFFI() {
    }

    public final UniffiHandleMap<NetworkErrorHandlerFfi> getHandleMap$platform_megazord_release() {
        return handleMap;
    }

    @Override
    public long allocationSize_I7RO_PI(NetworkErrorHandlerFfi value) {
        return 8L;
    }

    @Override
    public NetworkErrorHandlerFfi lift(Long value) {
        return handleMap.get(value);
    }

    @Override
    public Long lower(NetworkErrorHandlerFfi value) {
        // Every lower, and so every write, calls insert on the map.
        return handleMap.insert(value);
    }

    @Override
    public NetworkErrorHandlerFfi read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(NetworkErrorHandlerFfi value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
