package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.rZ;
import unnamed.yr1;

/**
 * The field order determines where each pointer sits in native memory. The field names here must
 * match the declarations exactly, including receiveOthorMsg.
 */
@Structure.FieldOrder({"receiveOthorMsg", "uniffiFree"})
public class UniffiVTableCallbackInterfaceOtherMsgCall extends Structure {

    // This is the by-value counterpart with an identical field layout. Use it where the table is
    // passed as a value.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceOtherMsgCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceOtherMsgCallMethod0 uniffiCallbackInterfaceOtherMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceOtherMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@gs1 UniffiCallbackInterfaceOtherMsgCallMethod0 uniffiCallbackInterfaceOtherMsgCallMethod0, @gs1 UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceOtherMsgCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    @E01
    @gs1
    public UniffiCallbackInterfaceOtherMsgCallMethod0 receiveOthorMsg;

    @E01
    @gs1
    public UniffiCallbackInterfaceFree uniffiFree;

    // In the mask i, bit 1 forces the message callback to null and bit 2 forces uniffiFree to
    // null. i = 3 clears both.
    public UniffiVTableCallbackInterfaceOtherMsgCall(UniffiCallbackInterfaceOtherMsgCallMethod0 uniffiCallbackInterfaceOtherMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceOtherMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceOtherMsgCall(@gs1 UniffiCallbackInterfaceOtherMsgCallMethod0 receiveOthorMsg, @gs1 UniffiCallbackInterfaceFree uniffiFree) {
        this.receiveOthorMsg = receiveOthorMsg;
        this.uniffiFree = uniffiFree;
    }

    public UniffiVTableCallbackInterfaceOtherMsgCall() {
        this(null, null, 3, null);
    }

    // This overwrites both slots from other. other must be non-null, and the copied references are
    // shared, not duplicated.
    public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiVTableCallbackInterfaceOtherMsgCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.receiveOthorMsg = other.receiveOthorMsg;
        this.uniffiFree = other.uniffiFree;
    }

}
