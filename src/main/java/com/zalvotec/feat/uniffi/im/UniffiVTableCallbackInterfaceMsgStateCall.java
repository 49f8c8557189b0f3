package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.rZ;
import unnamed.yr1;

/**
 * The listed order is the in-memory order of the fields. msgStateCall must precede uniffiFree for
 * native code to read the right function slot.
 */
@Structure.FieldOrder({"msgStateCall", "uniffiFree"})
public class UniffiVTableCallbackInterfaceMsgStateCall extends Structure {

    // This variant is used where JNA must copy the structure by value. It has the same layout as
    // the outer class.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceMsgStateCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceMsgStateCallMethod0 uniffiCallbackInterfaceMsgStateCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgStateCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@gs1 UniffiCallbackInterfaceMsgStateCallMethod0 uniffiCallbackInterfaceMsgStateCallMethod0, @gs1 UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceMsgStateCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    @E01
    @gs1
    public UniffiCallbackInterfaceMsgStateCallMethod0 msgStateCall;

    @E01
    @gs1
    public UniffiCallbackInterfaceFree uniffiFree;

    // In the mask i, bit 1 nulls msgStateCall and bit 2 nulls uniffiFree. The no-argument
    // constructor passes 3, so both fields start null.
    public UniffiVTableCallbackInterfaceMsgStateCall(UniffiCallbackInterfaceMsgStateCallMethod0 uniffiCallbackInterfaceMsgStateCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgStateCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceMsgStateCall(@gs1 UniffiCallbackInterfaceMsgStateCallMethod0 msgStateCall, @gs1 UniffiCallbackInterfaceFree uniffiFree) {
        this.msgStateCall = msgStateCall;
        this.uniffiFree = uniffiFree;
    }

    public UniffiVTableCallbackInterfaceMsgStateCall() {
        this(null, null, 3, null);
    }

    // Both slots are overwritten from other together, so the pair always comes from one source.
    // other must not be null.
    public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiVTableCallbackInterfaceMsgStateCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.msgStateCall = other.msgStateCall;
        this.uniffiFree = other.uniffiFree;
    }

}
