/*
 * Maps a native struct of a pointer return value and a call status for JNA. Unlike callStatus,
 * returnValue may be null, because the defaults give Pointer.NULL and no constructor checks it.
 * UniffiByValue passes the same layout by value.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA writes returnValue first, then callStatus, following this list rather than the declarations.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    @NonNull
    public Pointer returnValue;

    // Bits 1 and 2 of i select the defaults for the return value and the call status.
    public UniffiForeignFutureStructPointer(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        // With bit 1 set the pointer defaults to Pointer.NULL, a Java null.
        this((i & 1) != 0 ? Pointer.NULL : pointer, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Shares both the Pointer and the status object with other, and neither is duplicated.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
    public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructPointer() {
        // Mask 3 gives a null returnValue and a new status object.
        this(null, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        public UniffiByValue(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            // Mask 2 keeps pointer, even a null one, and builds a new status.
            this((i & 1) != 0 ? Pointer.NULL : pointer, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            // Only the status is rechecked, since super already stored returnValue without a
            // check.
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            // Same defaults as the outer no-argument constructor: a null pointer and a new status.
            this(null, null, 3, null);
        }
    }
}
