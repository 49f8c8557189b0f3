/*
 * Mirrors a native struct of a long handle followed by a free callback, in the order FieldOrder
 * fixes, so JNA can lay it out in native memory. The plain class serves JNA's default by-reference
 * use, and UniffiByValue keeps the same layout for passing by value. The mask constructors fill
 * defaults, and uniffiSetValue overwrites one instance's fields with another's.
 */
package com.zalvotec.feat.uniffi.im;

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
        // Mask 3 sets both bits, so handle starts at 0 and free at null.
        this(0, null, 3, null);
    }

    // Each set bit in i makes the matching argument take its default value.
    public UniffiForeignFuture(long j, UniffiForeignFutureFree uniffiForeignFutureFree, int i, DefaultConstructorMarker marker) {
        // For example, mask 2 with j 42 gives handle 42 and a null free; mask 0 keeps both
        // arguments.
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? null : uniffiForeignFutureFree);
    }

    public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only references are copied, so both structs then hold the same free callback object.
        handle = other.handle;
        free = other.free;
    }

    // Implementing Structure.ByValue makes JNA copy the whole struct wherever this type is a
    // parameter or return value.
    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        // Each set bit in i makes the matching argument take its default value.
        public UniffiByValue(long j, UniffiForeignFutureFree uniffiForeignFutureFree, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? null : uniffiForeignFutureFree);
        }

        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
            super(handle, free);
        }
    }
}
