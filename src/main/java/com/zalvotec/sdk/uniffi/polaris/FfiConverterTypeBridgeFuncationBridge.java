/*
 * Converts BridgeFuncationBridge callbacks to and from 8-byte handles. Lower registers the Java
 * object in handleMap and returns the handle Rust keeps; lift resolves a handle Rust passes back
 * to the object it calls into.
 */
package com.zalvotec.sdk.uniffi.polaris;

import java.nio.ByteBuffer;

/**
 * Callback interface converter: a Java implementation crosses as an 8-byte handle into handleMap,
 * and Rust calls back through the vtable with that handle.
 */
public final class FfiConverterTypeBridgeFuncationBridge implements FfiConverter<BridgeFuncationBridge, Long> {
    public static final FfiConverterTypeBridgeFuncationBridge INSTANCE = new FfiConverterTypeBridgeFuncationBridge();

    /**
     * This map is separate from the AsyncCall converter's map, so the two callback types keep
     * their handles apart.
     */
    private final UniffiHandleMap<BridgeFuncationBridge> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeBridgeFuncationBridge() {
    }

    /**
     * Exposed so other code in the module can reach this same map.
     */
    public final UniffiHandleMap<BridgeFuncationBridge> getHandleMap$platform_megazord_release() {
        return handleMap;
    }

    @Override
    public long allocationSize_I7RO_PI(BridgeFuncationBridge value) {
        return 8L;
    }

    @Override
    public BridgeFuncationBridge lift(Long value) {
        return handleMap.get(value);
    }

    @Override
    public Long lower(BridgeFuncationBridge value) {
        // The returned handle is the value Rust stores and later hands back to lift.
        return handleMap.insert(value);
    }

    @Override
    public BridgeFuncationBridge read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public void write(BridgeFuncationBridge value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
