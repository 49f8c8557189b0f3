/*
 * Carries a signed byte result, range -128 to 127, with an embedded call status in a JNA
 * structure; UniffiForeignFutureCompleteI8.callback takes its UniffiByValue subclass. Constructors
 * reject a null callStatus unless the mask replaces it with a new status, and uniffiSetValue
 * copies both fields from another instance.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
    @FieldAnnotation
    public byte returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        // Throws if callStatus is null; a byte cannot be null, so it is not checked.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI8() {
        // Mask 3 sets both bits, giving returnValue (byte)0 and a new status object, so the nulls
        // never reach the check.
        this((byte)0, null, 3, null);
    }

    // Bits of defaultsMask select which arguments are replaced by their defaults
    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? (byte)0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI8 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Both instances share the same callStatus object after this assignment.
        this.callStatus = other.callStatus;
    }

    // Same fields, marked Structure.ByValue so JNA passes the struct itself rather than a pointer
    // to it.
    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {
        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            this((byte)0, null, 3, null);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? (byte)0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
