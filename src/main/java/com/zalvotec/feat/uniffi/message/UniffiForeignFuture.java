/*
 * JNA structure pairing a long handle with an optional UniffiForeignFutureFree callback. The
 * no-argument constructors zero both fields through the mask constructor. uniffiSetValue copies
 * both fields from another instance, and the UniffiByValue subclass is the form passed by value.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * JNA lays out native fields in this order, so it has to stay handle, then free.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {

    @JvmField
    public long handle;

    @JvmField
    @Nullable
    public UniffiForeignFutureFree free;

    public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }

    // Bits of mask mark which arguments fall back to their defaults.
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3 sets both bits, giving handle 0L and free null; mask 2 keeps handle and
        // clears only free.
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public UniffiForeignFuture() {
        this(0L, null, 3, null);
    }

    // Copies the Java fields only; JNA moves them into native memory when the structure is next
    // written.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiForeignFuture other) {
        Intrinsics.checkNotNullParameter(other, "other");
        handle = other.handle;
        free = other.free;
    }

    // Structure.ByValue makes JNA pass this struct's contents rather than a pointer to it.
    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
            super(handle, free);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }
    }
}
