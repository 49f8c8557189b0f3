package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * returnValue defaults to Pointer.NULL, which is a Java null; only callStatus is non-null.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    @FieldAnnotation
    @NonNull
    public Pointer returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructPointer() {
        // Pointer.NULL is a Java null; only callStatus is null-checked.
        this(Pointer.NULL, null, 3, null);
    }

    // Each set bit in i makes the matching argument take its default value.
    public UniffiForeignFutureStructPointer(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        // Bit 1 substitutes Pointer.NULL (a Java null) and bit 2 a new call status.
        this((i & 1) != 0 ? Pointer.NULL : pointer, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructPointer(@NonNull Pointer pointer, @NonNull UniffiRustCallStatus.ByValue byValue) {
        // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = pointer;
        this.callStatus = byValue;
    }

    // Copies the pointer value and shares the status object; no memory behind the pointer is
    // touched.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer uniffiForeignFutureStructPointer) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructPointer, "other");
        this.returnValue = uniffiForeignFutureStructPointer.returnValue;
        this.callStatus = uniffiForeignFutureStructPointer.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        public UniffiByValue() {
            this(Pointer.NULL, null, 3, null);
        }

        // Each set bit in i makes the matching argument take its default value.
        public UniffiByValue(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? Pointer.NULL : pointer, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        /**
         * The check repeats the one super() has already made.
         */
        public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(returnValue, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }
    }
}
