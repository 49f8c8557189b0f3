/*
 * JNA structure that pairs a 64-bit handle with a free callback, in that field order. The masked
 * constructors supply defaults of 0 and null, and UniffiByValue is the pass-by-value form.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
    @JvmField
    public long handle;
    @JvmField
    @Nullable
    public UniffiForeignFutureFree free;

    public UniffiForeignFuture() {
        // Mask 3 sets both bits, so this yields handle 0 and free null.
        this(0L, null, 3, null);
    }

    // Applies defaults for the arguments whose bit is set in mask
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given handle and forces free to null.
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }

    // Copies both fields by assignment, so the free callback object is shared with other rather
    // than duplicated.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFuture other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.handle = other.handle;
        this.free = other.free;
    }

    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public UniffiByValue() {
            // As in the outer class, mask 3 defaults both fields.
            this(0L, null, 3, null);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }

        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
            super(handle, free);
        }
    }
}
