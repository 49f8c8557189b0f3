/*
 * JNA structure that pairs a long handle with a UniffiForeignFutureFree callback, in that field
 * order. UniffiByValue is the by-value variant. Both no-argument constructors start from handle 0
 * and a null callback. The uniffiSetValue method copies both fields from another instance, so the
 * two share the same callback object.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
    /**
     * UniffiByValue: 给 Rust 端按值传参用.
     */
    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
            super(handle, free);
        }

        public UniffiByValue() {
            this(0, null);
        }
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
        this.handle = other.handle;
        this.free = other.free;
    }


    @FieldAnnotation
    public long handle;
    @FieldAnnotation
    public @Nullable UniffiForeignFutureFree free;

    public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
        super();
        this.handle = handle;
        this.free = free;
    }

    public UniffiForeignFuture() {
        this(0, null);
    }

}
