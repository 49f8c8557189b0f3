/*
 * JNA structure holding a long handle and then a free callback, in that memory order. The
 * no-argument constructor gives handle 0 and free null. The masked constructor uses default values
 * in place of arguments: bit 1 forces the handle to 0 and bit 2 forces free to null, so mask 3
 * yields (0, null) whatever is passed. uniffiSetValue copies both fields from another instance
 * into this one. UniffiByValue makes JNA pass the structure by value.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {

    @FieldAnnotation
    public long handle;
    @FieldAnnotation
    @Nullable
    public UniffiForeignFutureFree free;

    public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }

    public UniffiForeignFuture() {
        this(0, null);
    }
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
        // With mask 2, handle 7 and a callback f, the result is (7, null), because only bit 2 is
        // set.
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.handle = other.handle;
        this.free = other.free;
    }

    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
            // Uses the same mask rule as the outer class; mask 1 with handle 5 gives handle 0 and
            // keeps the free callback passed in.
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }

        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
            super(handle, free);
        }
    }
}
