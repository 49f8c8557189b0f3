/*
 * Mirrors a native struct of a double return value followed by a call status, in FieldOrder's
 * order, for JNA to marshal. Every constructor path ends in the two-argument form; the mask form
 * fills defaults of 0.0 and a freshly built UniffiRustCallStatus.ByValue, so default instances
 * never share a status object. uniffiSetValue copies another instance's fields in, and
 * UniffiByValue keeps the layout for by-value passing.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {
    // JNA maps this Java double to a 64-bit native double.
    @FieldAnnotation
    public double returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructF64() {
        // Mask 3 swaps the null for a new call status, so the callStatus check in the two-argument
        // constructor passes.
        this(0.0d, null, 3, null);
    }

    // Each set bit in i makes the matching argument take its default value.
    public UniffiForeignFutureStructF64(double d, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        // For example, mask 2 with d 1.5 keeps returnValue 1.5 and ignores the given status in
        // favour of a new one.
        this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructF64(double returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
        // A null status passed directly throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = byValue;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF64 uniffiForeignFutureStructF64) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructF64, "other");
        this.returnValue = uniffiForeignFutureStructF64.returnValue;
        // The status object is shared with the source instance, not copied.
        this.callStatus = uniffiForeignFutureStructF64.callStatus;
    }

    // Implementing Structure.ByValue makes JNA copy the whole struct wherever this type is passed
    // or returned.
    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0.0d, null, 3, null);
        }

        // Each set bit in i makes the matching argument take its default value.
        public UniffiByValue(double d, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(double returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(returnValue, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }
    }
}
