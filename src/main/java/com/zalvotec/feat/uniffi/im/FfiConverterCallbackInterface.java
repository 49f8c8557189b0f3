package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

/**
 * Base of the callback interface converters: a callback object crosses the FFI as the handle it is
 * stored under in handleMap, and the vtable functions look it up there when the native side calls
 * back (and drop it on free).
 */
public abstract class FfiConverterCallbackInterface<CallbackInterface> implements FfiConverter<CallbackInterface, Long> {
    private final UniffiHandleMap<CallbackInterface> handleMap = new UniffiHandleMap<>();

    public final UniffiHandleMap<CallbackInterface> getHandleMap$platform_megazord_release() {
        return handleMap;
    }

    public final void drop(long handle) throws InternalException {
        handleMap.remove(handle);
    }

    @Override
    public CallbackInterface lift(Long value) {
        return handleMap.get(value);
    }

    @Override
    public CallbackInterface read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public Long lower(CallbackInterface value) {
        return handleMap.insert(value);
    }

    @Override
    public long allocationSize_I7RO_PI(CallbackInterface value) {
        return 8L;
    }

    @Override
    public void write(CallbackInterface value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
