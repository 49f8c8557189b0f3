/*
 * Gives JNA a fixed two-slot structure, with the sessionCall function pointer first and the
 * uniffiFree pointer second. Callers fill the slots at construction or copy them with
 * uniffiSetValue$platform_megazord_release. UniffiByValue is the variant passed by value rather
 * than by address.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * The field list pins the native order. It must keep naming both public fields, or JNA fails when
 * it sizes the structure.
 */
@Structure.FieldOrder({"sessionCall", "uniffiFree"})
public class UniffiVTableCallbackInterfaceSessionCall extends Structure {

    // Every constructor defers to the parent, so by-value instances fill their slots exactly as
    // the parent does.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceSessionCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Mask 2 nulls only the free callback, and mask 1 nulls only sessionCall.
         */
        public UniffiByValue(UniffiCallbackInterfaceSessionCallMethod0 uniffiCallbackInterfaceSessionCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceSessionCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceSessionCallMethod0 uniffiCallbackInterfaceSessionCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceSessionCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // Session callback slot. JNA reads it as a native function pointer at offset zero.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceSessionCallMethod0 sessionCall;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceSessionCall(UniffiCallbackInterfaceSessionCallMethod0 uniffiCallbackInterfaceSessionCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceSessionCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceSessionCall(@Nullable UniffiCallbackInterfaceSessionCallMethod0 sessionCall, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.sessionCall = sessionCall;
        this.uniffiFree = uniffiFree;
    }

    // Both slots begin null via mask 3.
    public UniffiVTableCallbackInterfaceSessionCall() {
        this(null, null, 3, null);
    }

    // The copy covers exactly the two slots of this structure. A null other is rejected before
    // either assignment.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceSessionCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.sessionCall = other.sessionCall;
        this.uniffiFree = other.uniffiFree;
    }

}
