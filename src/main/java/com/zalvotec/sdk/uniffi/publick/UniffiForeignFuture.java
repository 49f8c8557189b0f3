/*
 * Mirrors a native struct of a long handle followed by a callback, so JNA can marshal it by
 * reference or, through UniffiByValue, by value. The mask constructors pick defaults bit by bit
 * before delegating to the two-argument constructor, which stores both fields unchecked.
 * uniffiSetValue overwrites both fields from another instance, so the two then share one callback
 * object.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
    @FieldAnnotation
    public long handle;
    @FieldAnnotation
    @Nullable
    public UniffiForeignFutureFree free;

    public UniffiForeignFuture() {
        this(0, (UniffiForeignFutureFree) null, 3, (DefaultConstructorMarker) null);
    }

    // Bit 1 forces handle to 0 and bit 2 forces free to null; for example, the no-arg constructor
    // passes mask 3, giving handle 0 and no callback, while mask 1 keeps the given callback but
    // zeroes the handle.
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree uniffiForeignFutureFree, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : handle, (mask & 2) != 0 ? null : uniffiForeignFutureFree);
    }

    public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree uniffiForeignFutureFree) {
        this.handle = handle;
        this.free = uniffiForeignFutureFree;
    }

    // Assigns the Java fields only; nothing here writes them to native memory.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.handle = other.handle;
        this.free = other.free;
    }

    // Marks the struct for pass-by-value in JNA calls and callbacks; its constructors repeat the
    // outer masking so either form starts from the same defaults.
    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public UniffiByValue() {
            this(0, (UniffiForeignFutureFree) null, 3, (DefaultConstructorMarker) null);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree uniffiForeignFutureFree, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0 : handle, (mask & 2) != 0 ? null : uniffiForeignFutureFree);
        }

        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree uniffiForeignFutureFree) {
            super(handle, uniffiForeignFutureFree);
        }
    }
}
