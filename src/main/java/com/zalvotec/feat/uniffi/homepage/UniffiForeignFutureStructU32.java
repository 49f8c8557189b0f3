/*
 * Stores an int result with a call status as a JNA record in returnValue, callStatus order. Values
 * come either straight from the caller or from defaults chosen by a bitmask. All routes meet at
 * the null check on the status in the two-argument constructor. The nested by-value subclass is
 * the version JNA hands over whole.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends Structure {
    @FieldAnnotation
    public int returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Requires a non-null other, and afterwards the two records share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU32 uniffiForeignFutureStructU32) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructU32, "other");
        this.returnValue = uniffiForeignFutureStructU32.returnValue;
        this.callStatus = uniffiForeignFutureStructU32.callStatus;
    }

    public UniffiForeignFutureStructU32() {
        // Mask 3 sets both default bits, giving returnValue 0 and a freshly built status.
        this(0, null, 3, null);
    }

    public UniffiForeignFutureStructU32(int i, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = i;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructU32(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        /**
         * Delegates to the parent, so the status check stays in one place.
         */
        public UniffiByValue(int i, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(i, byValue);
        }

        public /* synthetic */ UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
