/*
 * Mirrors a native struct of an int return value followed by a call status, in FieldOrder's order,
 * for JNA to marshal. Every constructor path ends in the two-argument form; the mask form fills
 * defaults of zero and a freshly built UniffiRustCallStatus.ByValue, so default instances never
 * share a status object. uniffiSetValue copies another instance's fields in, and UniffiByValue
 * keeps the layout for by-value passing.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
    // JNA maps this Java int to a 32-bit native integer.
    @FieldAnnotation
    public int returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI32() {
        // Mask 3 swaps the null for a new call status, so the callStatus check in the two-argument
        // constructor passes.
        this(0, null, 3, null);
    }

    // Each set bit in i2 makes the matching argument take its default value.
    public UniffiForeignFutureStructI32(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker marker) {
        // Here the mask is i2 and the value is i; for example, i 7 with mask 2 keeps 7 and builds
        // a new status.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI32(int returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
        // A null status passed directly throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = byValue;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 uniffiForeignFutureStructI32) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI32, "other");
        this.returnValue = uniffiForeignFutureStructI32.returnValue;
        // The status object is shared with the source instance, not copied.
        this.callStatus = uniffiForeignFutureStructI32.callStatus;
    }

    // Implementing Structure.ByValue makes JNA copy the whole struct wherever this type is passed
    // or returned.
    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        // Each set bit in i2 makes the matching argument take its default value.
        public UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker marker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(returnValue, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }
    }
}
