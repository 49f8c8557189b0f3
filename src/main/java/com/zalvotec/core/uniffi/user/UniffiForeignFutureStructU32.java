/*
 * Pairs an int result with a call status in a JNA structure whose memory layout follows the listed
 * order. All constructors lead to the two-argument one, which refuses a null status, and the mask
 * variants fill in 0 or a new status. A nested subclass gives the by-value form, and the set-value
 * method replaces both fields with those of another instance.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Each name listed here must match a public field, as JNA uses the list to order the native
 * layout.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends Structure {
    @FieldAnnotation
    public int returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU32() {
        // Mask 3 has both bits set, so the result defaults to 0 and a new status stands in for the
        // null.
        this(0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }


    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructU32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // With mask 0 nothing is defaulted, so the caller's int and status are used unchanged.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // A null status fails before the fields are set.
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // After this copy, both structs reference one status object rather than two separate ones.
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }



    // JNA sees Structure.ByValue and copies the fields into the call instead of passing a pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements Structure.ByValue {

        public UniffiByValue() {
            this(0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }
        // Each set bit in mask replaces the matching argument with its default value.
        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
