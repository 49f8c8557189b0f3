/*
 * Mirrors a native struct that holds an unsigned 64-bit result followed by a call status, laid out
 * for JNA in the order given by FieldOrder. Instances are built either from explicit values or
 * from defaults chosen by a bitmask constructor. The nested UniffiByValue subclass uses the same
 * layout but is passed by value rather than by pointer. uniffiSetValue copies both fields from
 * another instance into this one.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/* compiled from: MessageNotificationApi.kt */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
    // Declared first but placed second in memory, because JNA lays fields out by the FieldOrder
    // annotation and not by declaration order.
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;
    // Holds the u64 in a signed Java long, so values above Long.MAX_VALUE read as negative
    // numbers.
    @FieldAnnotation
    public long returnValue;

    public UniffiForeignFutureStructU64(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 0 of i replaces returnValue with 0 and bit 1 replaces callStatus with a fresh status;
    // for example, i = 3 ignores both arguments, which is how the no-argument constructors build
    // an all-default struct.
    public /* synthetic */ UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Assigns the same status object instead of copying its contents, so changes made through
        // either struct are seen by both.
        this.callStatus = other.callStatus;
    }

    /* compiled from: MessageNotificationApi.kt */
    public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public /* synthetic */ UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Uses the same bitmask rule as the outer class, so i = 3 yields 0 and a new empty
            // status.
            this((i & 1) != 0 ? 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public UniffiForeignFutureStructU64() {
        this(0, null, 3, null);
    }
}
