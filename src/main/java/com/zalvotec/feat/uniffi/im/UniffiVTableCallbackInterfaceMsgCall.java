package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.rZ;
import unnamed.yr1;

/**
 * JNA lays out the fields in this order: receiveMsg first, then uniffiFree. Changing the order
 * breaks the layout that native code expects.
 */
@Structure.FieldOrder({"receiveMsg", "uniffiFree"})
public class UniffiVTableCallbackInterfaceMsgCall extends Structure {

    // This is the by-value variant of the table. Its fields and defaults are the same as the outer
    // class.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceMsgCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceMsgCallMethod0 uniffiCallbackInterfaceMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@gs1 UniffiCallbackInterfaceMsgCallMethod0 uniffiCallbackInterfaceMsgCallMethod0, @gs1 UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceMsgCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    @E01
    @gs1
    public UniffiCallbackInterfaceMsgCallMethod0 receiveMsg;

    @E01
    @gs1
    public UniffiCallbackInterfaceFree uniffiFree;

    // In the mask i, bit 1 clears receiveMsg and bit 2 clears uniffiFree. With i = 2, only the
    // free callback becomes null.
    public UniffiVTableCallbackInterfaceMsgCall(UniffiCallbackInterfaceMsgCallMethod0 uniffiCallbackInterfaceMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceMsgCall(@gs1 UniffiCallbackInterfaceMsgCallMethod0 receiveMsg, @gs1 UniffiCallbackInterfaceFree uniffiFree) {
        this.receiveMsg = receiveMsg;
        this.uniffiFree = uniffiFree;
    }

    public UniffiVTableCallbackInterfaceMsgCall() {
        this(null, null, 3, null);
    }

    // This replaces both callback references with those of other. A null other is rejected before
    // either field changes.
    public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiVTableCallbackInterfaceMsgCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.receiveMsg = other.receiveMsg;
        this.uniffiFree = other.uniffiFree;
    }

}
