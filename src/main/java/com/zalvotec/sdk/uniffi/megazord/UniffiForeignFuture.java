/*
 * JNA structure made of a 64-bit handle followed by a callback, in the order set by FieldOrder.
 * The mask constructors fill in defaults for arguments marked in the mask. uniffiSetValue copies
 * both fields from another instance into this one. UniffiByValue is the same layout passed by
 * value.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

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

    // Bits in mask mark the arguments that take their default values
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker $constructor_marker) {
        // Example: mask 3 gives handle 0 and a null callback; mask 1 resets only the handle and
        // keeps the given callback.
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public UniffiForeignFuture() {
        // JNA creates structures reflectively through a public no-argument constructor, so this
        // one is needed.
        this(0L, null, 3, null);
    }

    // Copies the fields one by one, so the native memory this structure owns stays in place.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.handle = other.handle;
        this.free = other.free;
    }

    // Same fields and defaults, marked so JNA passes it by value.
    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {

        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
            super(handle, free);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker $constructor_marker) {
            // After the mask is applied, this calls the two-argument constructor above.
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }

        public UniffiByValue() {
            this(0L, null, 3, null);
        }
    }

}
