/*
 * Pairs a native pointer result with a call status in a JNA record laid out as returnValue, then
 * callStatus. Unlike the numeric variants, the result field can end up null, because neither its
 * default nor a passed pointer is checked; only the status is verified. The copy method transfers
 * both references, and JNA passes the by-value subclass as the record itself.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    @FieldAnnotation
    @NonNull
    public Pointer returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // After the copy, both records hold the same Pointer object and share one status object, so
    // neither field is duplicated.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer uniffiForeignFutureStructPointer) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructPointer, "other");
        this.returnValue = uniffiForeignFutureStructPointer.returnValue;
        this.callStatus = uniffiForeignFutureStructPointer.callStatus;
    }

    public UniffiForeignFutureStructPointer() {
        // Mask 3 defaults both arguments, so returnValue becomes Pointer.NULL, itself a Java null.
        this((Pointer) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
    public UniffiForeignFutureStructPointer(@NonNull Pointer pointer, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = pointer;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructPointer(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 substitutes Pointer.NULL (a Java null); bit 2 substitutes a
        // new call status.
        this((i & 1) != 0 ? Pointer.NULL : pointer, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Its constructors mirror the parent's, so the same null handling holds: returnValue may be
    // null, but callStatus may not.
    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        public UniffiByValue() {
            this((Pointer) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }

        public UniffiByValue(@NonNull Pointer pointer, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(pointer, byValue);
        }

        public /* synthetic */ UniffiByValue(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask 3, from the no-argument constructor, gives Pointer.NULL and a new status.
            this((i & 1) != 0 ? Pointer.NULL : pointer, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
