/*
 * Pairs a byte result with a call status in a JNA structure whose layout follows the field order.
 * The two-argument constructor null-checks the status and assigns both fields, and every other
 * constructor ends there, using mask bits to choose defaults. The by-value subclass shares the
 * layout, and the set-value method overwrites these fields with another instance's.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {
    // A Java byte holds -128 to 127 and takes one byte in the native layout.
    @FieldAnnotation
    public byte returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;


    public UniffiForeignFutureStructU8() {
        // Mask 3 zeroes the byte and replaces the null with a new status before the checked
        // constructor runs.
        this((byte)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // The casts keep the chosen values typed as byte and status; mask 1, for instance, yields
        // 0 with the caller's status.
        this((byte)((mask & 1) != 0 ? 0 : returnValue), (UniffiRustCallStatus.ByValue)((mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus));
    }

    public UniffiForeignFutureStructU8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // A null status throws before the fields are set.
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU8 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Copying references means this struct and other then point at the same status object.
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }



    // JNA copies this struct's bytes into calls directly because it implements Structure.ByValue.
    public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {

        public UniffiByValue() {
            this((byte)0, (UniffiRustCallStatus.ByValue)null, 3, (DefaultConstructorMarker)null);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((byte)((mask & 1) != 0 ? 0 : returnValue), (UniffiRustCallStatus.ByValue)((mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus));
        }

        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
