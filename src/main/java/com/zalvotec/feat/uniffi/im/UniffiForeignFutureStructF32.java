/*
 * Mirrors a native struct of a float return value followed by a call status, in FieldOrder's
 * order, for JNA to marshal. Every constructor path ends in the two-argument form; the mask form
 * fills defaults of zero and a freshly built UniffiRustCallStatus.ByValue, so default instances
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
public class UniffiForeignFutureStructF32 extends Structure {
    // JNA maps this Java float to a 32-bit native float.
    @FieldAnnotation
    public float returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructF32() {
        // Mask 3 swaps the null for a new call status, so the callStatus check in the two-argument
        // constructor passes.
        this(0.0f, null, 3, null);
    }

    // Each set bit in i makes the matching argument take its default value.
    public UniffiForeignFutureStructF32(float f, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        // For example, mask 1 with f 2.5 gives returnValue 0 and keeps the given status; mask 2
        // keeps 2.5 and builds a new status.
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
        // A null status passed directly throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = byValue;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 uniffiForeignFutureStructF32) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructF32, "other");
        this.returnValue = uniffiForeignFutureStructF32.returnValue;
        // The status object is shared with other, not copied.
        this.callStatus = uniffiForeignFutureStructF32.callStatus;
    }

    // Implementing Structure.ByValue makes JNA copy the whole struct wherever this type is passed
    // or returned.
    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0.0f, null, 3, null);
        }

        // Each set bit in i makes the matching argument take its default value.
        public UniffiByValue(float f, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(returnValue, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }
    }
}
