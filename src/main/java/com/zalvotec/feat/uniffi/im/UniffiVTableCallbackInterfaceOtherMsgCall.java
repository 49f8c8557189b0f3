/*
 * Arranges two callback pointers in JNA native memory, with receiveOthorMsg first and uniffiFree
 * second. Any constructor can leave either slot null. uniffiSetValue$platform_megazord_release
 * copies both slots from a second instance. UniffiByValue reuses this layout when a native call
 * takes the structure by value.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * The first entry must name the field exactly as declared, including its spelling. Otherwise JNA
 * cannot match it to a field.
 */
@Structure.FieldOrder({"receiveOthorMsg", "uniffiFree"})
public class UniffiVTableCallbackInterfaceOtherMsgCall extends Structure {

    // Same slots as the parent. Only the calling convention JNA uses for it differs.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceOtherMsgCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Mask 2 keeps the message callback and nulls the free callback. Mask 0 keeps both.
         */
        public UniffiByValue(UniffiCallbackInterfaceOtherMsgCallMethod0 uniffiCallbackInterfaceOtherMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceOtherMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceOtherMsgCallMethod0 uniffiCallbackInterfaceOtherMsgCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceOtherMsgCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // First pointer in the structure. A null here reaches native code as a null address.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceOtherMsgCallMethod0 receiveOthorMsg;

    // Release callback. The same UniffiCallbackInterfaceFree type fills this slot in each table of
    // this package.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceOtherMsgCall(UniffiCallbackInterfaceOtherMsgCallMethod0 uniffiCallbackInterfaceOtherMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceOtherMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceOtherMsgCall(@Nullable UniffiCallbackInterfaceOtherMsgCallMethod0 receiveOthorMsg, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.receiveOthorMsg = receiveOthorMsg;
        this.uniffiFree = uniffiFree;
    }

    // Mask 3 means both slots start empty.
    public UniffiVTableCallbackInterfaceOtherMsgCall() {
        this(null, null, 3, null);
    }

    // Both references are copied as they stand, including nulls, so a null slot in other clears
    // the matching slot here.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceOtherMsgCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.receiveOthorMsg = other.receiveOthorMsg;
        this.uniffiFree = other.uniffiFree;
    }

}
