package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.rZ;
import unnamed.yr1;

/**
 * This order defines the native struct layout. sessionCall must stay in the first slot and
 * uniffiFree in the second.
 */
@Structure.FieldOrder({"sessionCall", "uniffiFree"})
public class UniffiVTableCallbackInterfaceSessionCall extends Structure {

    // This is the by-value subclass, with a layout shared with the outer structure.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceSessionCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceSessionCallMethod0 uniffiCallbackInterfaceSessionCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceSessionCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@gs1 UniffiCallbackInterfaceSessionCallMethod0 uniffiCallbackInterfaceSessionCallMethod0, @gs1 UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceSessionCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    @E01
    @gs1
    public UniffiCallbackInterfaceSessionCallMethod0 sessionCall;

    @E01
    @gs1
    public UniffiCallbackInterfaceFree uniffiFree;

    // In the mask i, bit 1 nulls sessionCall and bit 2 nulls uniffiFree. For example, i = 2 keeps
    // only sessionCall.
    public UniffiVTableCallbackInterfaceSessionCall(UniffiCallbackInterfaceSessionCallMethod0 uniffiCallbackInterfaceSessionCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceSessionCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceSessionCall(@gs1 UniffiCallbackInterfaceSessionCallMethod0 sessionCall, @gs1 UniffiCallbackInterfaceFree uniffiFree) {
        this.sessionCall = sessionCall;
        this.uniffiFree = uniffiFree;
    }

    public UniffiVTableCallbackInterfaceSessionCall() {
        this(null, null, 3, null);
    }

    // Both callbacks are copied from other, so the table stays consistent. other must not be null.
    public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiVTableCallbackInterfaceSessionCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.sessionCall = other.sessionCall;
        this.uniffiFree = other.uniffiFree;
    }

}
