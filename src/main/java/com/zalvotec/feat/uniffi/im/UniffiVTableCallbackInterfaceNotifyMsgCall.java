package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.rZ;
import unnamed.yr1;

/**
 * JNA reads the fields in this listed order. receiveNotifyMsg occupies the first slot and
 * uniffiFree the second, matching the native table.
 */
@Structure.FieldOrder({"receiveNotifyMsg", "uniffiFree"})
public class UniffiVTableCallbackInterfaceNotifyMsgCall extends Structure {

    // This by-value subclass lets the table be passed as a struct copy instead of a pointer. Its
    // layout is unchanged.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceNotifyMsgCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceNotifyMsgCallMethod0 uniffiCallbackInterfaceNotifyMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceNotifyMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@gs1 UniffiCallbackInterfaceNotifyMsgCallMethod0 uniffiCallbackInterfaceNotifyMsgCallMethod0, @gs1 UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceNotifyMsgCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    @E01
    @gs1
    public UniffiCallbackInterfaceNotifyMsgCallMethod0 receiveNotifyMsg;

    @E01
    @gs1
    public UniffiCallbackInterfaceFree uniffiFree;

    // In the mask i, a set bit 1 discards receiveNotifyMsg and a set bit 2 discards uniffiFree.
    // Value 3 yields an empty table.
    public UniffiVTableCallbackInterfaceNotifyMsgCall(UniffiCallbackInterfaceNotifyMsgCallMethod0 uniffiCallbackInterfaceNotifyMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceNotifyMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceNotifyMsgCall(@gs1 UniffiCallbackInterfaceNotifyMsgCallMethod0 receiveNotifyMsg, @gs1 UniffiCallbackInterfaceFree uniffiFree) {
        this.receiveNotifyMsg = receiveNotifyMsg;
        this.uniffiFree = uniffiFree;
    }

    public UniffiVTableCallbackInterfaceNotifyMsgCall() {
        this(null, null, 3, null);
    }

    // This copies both callbacks from other so the table mirrors it. A null other fails before any
    // assignment.
    public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiVTableCallbackInterfaceNotifyMsgCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.receiveNotifyMsg = other.receiveNotifyMsg;
        this.uniffiFree = other.uniffiFree;
    }

}
