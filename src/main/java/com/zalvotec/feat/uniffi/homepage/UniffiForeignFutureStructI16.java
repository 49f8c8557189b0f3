/*
 * Pairs a short result with a call status in a record laid out for JNA, in the order the
 * annotation lists. JNA passes the base class by reference, while the nested subclass, marked
 * Structure.ByValue, is passed as the record itself. Construction runs through a mask constructor
 * that fills in defaults, then through the two-argument constructor, which rejects a null status.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
    @FieldAnnotation
    public short returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 uniffiForeignFutureStructI16) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI16, "other");
        this.returnValue = uniffiForeignFutureStructI16.returnValue;
        this.callStatus = uniffiForeignFutureStructI16.callStatus;
    }

    public UniffiForeignFutureStructI16() {
        this((short) 0, null, 3, null);
    }

    public UniffiForeignFutureStructI16(short s, @NonNull UniffiRustCallStatus.ByValue byValue) {
        // Only the status needs a check, because a short cannot be null.
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = s;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructI16(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 2, for example, keeps the given short because (2 & 1) is 0, and replaces the status
        // because (2 & 2) is 2.
        this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short s, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(s, byValue);
        }

        public /* synthetic */ UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
