/*
 * Carries a native pointer result with an embedded call status in a JNA structure;
 * UniffiForeignFutureCompletePointer.callback takes its UniffiByValue subclass. The layout is
 * returnValue then callStatus. Mask defaults are Pointer.NULL and a new
 * UniffiRustCallStatus.ByValue, and uniffiSetValue copies both fields, the pointer value included,
 * from another instance.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Reordering these names would shift the native layout JNA uses for both fields.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    @FieldAnnotation
    @NonNull
    public Pointer returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
    public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructPointer() {
        // Mask 3 yields returnValue Pointer.NULL and a fresh status, so the null arguments are
        // ignored.
        this(null, null, 3, null);
    }

    // Bits of defaultsMask select which arguments are replaced by their defaults
    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? Pointer.NULL : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Only the Pointer and status references are assigned; no pointed-to memory is touched.
        this.callStatus = other.callStatus;
    }

    // By-value form for JNA; its two-argument constructor checks callStatus again after the
    // superclass does.
    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            // Takes the same mask 3 path as the outer no-argument constructor.
            this(null, null, 3, null);
        }

        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
            // Mask 2 keeps the given pointer and swaps in a new status.
            this((defaultsMask & 1) != 0 ? Pointer.NULL : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
