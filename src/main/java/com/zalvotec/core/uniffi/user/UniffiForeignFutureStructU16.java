/*
 * Pairs a short result with a call status as a JNA structure whose field order fixes the native
 * layout. The two-argument constructor checks the status and sets both fields, and the other
 * constructors reach it, with mask bits choosing defaults. The nested subclass is the by-value
 * form, and the set-value method copies another instance's fields over these.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    // A Java short holds -32768 to 32767, and JNA maps it to a two-byte native field.
    @FieldAnnotation
    public short returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;


    public UniffiForeignFutureStructU16() {
        // Passing mask 3 makes the result 0 and creates a new status, so the null argument is
        // never stored.
        this((short) 0, null, 3, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // Mask 1 zeroes the short and keeps the given status; mask 2 keeps the short and makes a
        // new status.
        this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        // A null status throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");

        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU16 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Assignment copies the status reference, so both structs then share one status object.
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }


    // The Structure.ByValue marker makes JNA pass this struct's contents directly in calls.
    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }
        // Each set bit in mask replaces the matching argument with its default value.
        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }

}
