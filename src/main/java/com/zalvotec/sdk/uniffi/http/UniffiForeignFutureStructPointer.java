/*
 * JNA structure for a native record holding a native Pointer returnValue followed by a
 * UniffiRustCallStatus. It is passed by reference as this class or by value as the nested
 * UniffiByValue. Every constructor ends in the two-argument one, which checks only the status. The
 * no-argument constructors pass null for both fields and mask 3, so the mask constructor
 * substitutes Pointer.NULL and a fresh status.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays fields out in this listed order, not declaration order, so the pointer-sized
 * returnValue precedes callStatus in native memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    @NonNull
    @FieldAnnotation
    public Pointer returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        public UniffiByValue(@NonNull Pointer pointer, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(pointer, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }

        /**
         * Bit 1 defaults the pointer to Pointer.NULL (a Java null), bit 2 a new call
         * status; 3 defaults both.
         */
        public UniffiByValue(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? Pointer.NULL : pointer, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            this(null, null, 3, null);
        }
    }

    // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
    public UniffiForeignFutureStructPointer(@NonNull Pointer pointer, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = pointer;
        this.callStatus = byValue;
    }

    // Copies both references, so afterwards the two instances share one status object and point at
    // the same native address.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer uniffiForeignFutureStructPointer) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructPointer, "other");
        this.returnValue = uniffiForeignFutureStructPointer.returnValue;
        this.callStatus = uniffiForeignFutureStructPointer.callStatus;
    }

    // The mask works as in UniffiByValue's constructor; since Pointer.NULL is a Java null, a null
    // pointer comes out the same whether bit 1 is set or not.
    public UniffiForeignFutureStructPointer(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Pointer.NULL : pointer, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructPointer() {
        this(null, null, 3, null);
    }
}
