/*
 * JNA structure laid out as a long handle followed by a callback pointer, with UniffiByValue as
 * the variant passed by value. Constructors taking a mask use bit 1 to default handle to 0 and bit
 * 2 to default free to null.
 */
package com.zalvotec.sdk.uniffi.http;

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

    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    // Copies both fields from other; free is shared by reference, so both structs then point at
    // the same callback object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.handle = other.handle;
        this.free = other.free;
    }

    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public UniffiByValue() {
            // Mask 3 sets both bits, giving handle 0 and free null.
            this(0L, null, 3, null);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }

        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
            super(handle, free);
        }
    }

    public UniffiForeignFuture() {
        this(0L, null, 3, null);
    }

    public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }
}
