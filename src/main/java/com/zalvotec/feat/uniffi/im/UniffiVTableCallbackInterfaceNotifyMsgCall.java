/*
 * Models, for JNA, a two-pointer structure that holds a receiveNotifyMsg callback and then a
 * uniffiFree callback. The public fields are the slots themselves, read and written directly. The
 * constructors and uniffiSetValue$platform_megazord_release are the only paths in this class that
 * assign them. UniffiByValue lets native signatures take the same two-slot layout by value.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * This sequence defines the native layout. Adding a field without listing it here breaks JNA's
 * layout calculation.
 */
@Structure.FieldOrder({"receiveNotifyMsg", "uniffiFree"})
public class UniffiVTableCallbackInterfaceNotifyMsgCall extends Structure {

    // Used where the native signature wants the structure by value. Its fields live in the parent.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceNotifyMsgCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * The mask tests bits 1 and 2 independently. For example, mask 3 discards both arguments,
         * whatever was passed.
         */
        public UniffiByValue(UniffiCallbackInterfaceNotifyMsgCallMethod0 uniffiCallbackInterfaceNotifyMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceNotifyMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceNotifyMsgCallMethod0 uniffiCallbackInterfaceNotifyMsgCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceNotifyMsgCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // The notify-message callback. It stays null unless a constructor or the copy method sets it.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceNotifyMsgCallMethod0 receiveNotifyMsg;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    // Forwards to the two-argument constructor after masking. The trailing marker only keeps this
    // signature distinct.
    public UniffiVTableCallbackInterfaceNotifyMsgCall(UniffiCallbackInterfaceNotifyMsgCallMethod0 uniffiCallbackInterfaceNotifyMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceNotifyMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceNotifyMsgCall(@Nullable UniffiCallbackInterfaceNotifyMsgCallMethod0 receiveNotifyMsg, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.receiveNotifyMsg = receiveNotifyMsg;
        this.uniffiFree = uniffiFree;
    }

    // Builds an empty table through mask 3.
    public UniffiVTableCallbackInterfaceNotifyMsgCall() {
        this(null, null, 3, null);
    }

    // Replaces this instance's slots with other's. Any earlier callbacks held here are simply
    // dropped from the fields.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceNotifyMsgCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.receiveNotifyMsg = other.receiveNotifyMsg;
        this.uniffiFree = other.uniffiFree;
    }

}
