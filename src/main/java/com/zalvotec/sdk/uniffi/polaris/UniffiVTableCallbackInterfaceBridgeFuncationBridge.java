/*
 * Describes a native callback table as a JNA structure with six function-pointer slots. Five slots
 * hold the bridge method callbacks and the last holds the free callback. The constructors fill the
 * slots either directly or through a bitmask that nulls chosen ones, and uniffiSetValue overwrites
 * every slot from another instance. The nested UniffiByValue subclass carries the same layout but
 * is marked for passing by value to native functions.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * JNA lays the fields out in native memory in exactly this order, so it must match the slot order
 * of the native vtable struct. Reordering or renaming an entry here without changing the field it
 * names would misplace the callback pointers.
 */
@Structure.FieldOrder({"broadcastAsyncBridge", "asyncRBridge", "asyncBridge", "syncBridge", "pingRelateProcess", "uniffiFree"})
public class UniffiVTableCallbackInterfaceBridgeFuncationBridge extends Structure {

    // Each slot may be null; a null slot is written to native memory as a null function pointer.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceBridgeFuncationBridgeMethod0 broadcastAsyncBridge;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceBridgeFuncationBridgeMethod1 asyncRBridge;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceBridgeFuncationBridgeMethod2 asyncBridge;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceBridgeFuncationBridgeMethod3 syncBridge;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceBridgeFuncationBridgeMethod4 pingRelateProcess;

    // Last slot of the table, called with a handle so the Java side can drop whatever that handle
    // refers to.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    // The mask 63 is binary 111111, so all six bits are set and every slot starts out null.
    public UniffiVTableCallbackInterfaceBridgeFuncationBridge() {
        this(null, null, null, null, null, null, 63, null);
    }

    // Bit values 1, 2, 4, 8, 16 and 32 map in turn to the six arguments, and a set bit replaces
    // that argument with null. For example, i = 5 (bits 1 and 4) nulls broadcastAsyncBridge and
    // asyncBridge and keeps the other four. The marker argument is never read.
    public UniffiVTableCallbackInterfaceBridgeFuncationBridge(UniffiCallbackInterfaceBridgeFuncationBridgeMethod0 uniffiCallbackInterfaceBridgeFuncationBridgeMethod0, UniffiCallbackInterfaceBridgeFuncationBridgeMethod1 uniffiCallbackInterfaceBridgeFuncationBridgeMethod1, UniffiCallbackInterfaceBridgeFuncationBridgeMethod2 uniffiCallbackInterfaceBridgeFuncationBridgeMethod2, UniffiCallbackInterfaceBridgeFuncationBridgeMethod3 uniffiCallbackInterfaceBridgeFuncationBridgeMethod3, UniffiCallbackInterfaceBridgeFuncationBridgeMethod4 uniffiCallbackInterfaceBridgeFuncationBridgeMethod4, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod1, (i & 4) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod2, (i & 8) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod3, (i & 16) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod4, (i & 32) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    // Stores each argument as given, with no null checks, so slots may be left empty.
    public UniffiVTableCallbackInterfaceBridgeFuncationBridge(@Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod0 broadcastAsyncBridge, @Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod1 asyncRBridge, @Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod2 asyncBridge, @Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod3 syncBridge, @Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod4 pingRelateProcess, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.broadcastAsyncBridge = broadcastAsyncBridge;
        this.asyncRBridge = asyncRBridge;
        this.asyncBridge = asyncBridge;
        this.syncBridge = syncBridge;
        this.pingRelateProcess = pingRelateProcess;
        this.uniffiFree = uniffiFree;
    }

    // Replaces all six slots with the references held by other, so both instances share the same
    // callback objects afterwards. A null other fails the parameter check before any slot changes.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceBridgeFuncationBridge other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.broadcastAsyncBridge = other.broadcastAsyncBridge;
        this.asyncRBridge = other.asyncRBridge;
        this.asyncBridge = other.asyncBridge;
        this.syncBridge = other.syncBridge;
        this.pingRelateProcess = other.pingRelateProcess;
        this.uniffiFree = other.uniffiFree;
    }

    // Same layout as the outer class, but the ByValue marker makes JNA copy the whole struct into
    // a call's arguments instead of passing a pointer.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceBridgeFuncationBridge implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, null, null, null, null, 63, null);
        }

        /**
         * Uses the same bit-to-slot mapping as the outer class's mask constructor, and 63 again
         * nulls all six slots.
         */
        public UniffiByValue(UniffiCallbackInterfaceBridgeFuncationBridgeMethod0 uniffiCallbackInterfaceBridgeFuncationBridgeMethod0, UniffiCallbackInterfaceBridgeFuncationBridgeMethod1 uniffiCallbackInterfaceBridgeFuncationBridgeMethod1, UniffiCallbackInterfaceBridgeFuncationBridgeMethod2 uniffiCallbackInterfaceBridgeFuncationBridgeMethod2, UniffiCallbackInterfaceBridgeFuncationBridgeMethod3 uniffiCallbackInterfaceBridgeFuncationBridgeMethod3, UniffiCallbackInterfaceBridgeFuncationBridgeMethod4 uniffiCallbackInterfaceBridgeFuncationBridgeMethod4, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod1, (i & 4) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod2, (i & 8) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod3, (i & 16) != 0 ? null : uniffiCallbackInterfaceBridgeFuncationBridgeMethod4, (i & 32) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        /**
         * Delegates straight to the outer constructor, so the slot assignment stays in one place.
         */
        public UniffiByValue(@Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod0 broadcastAsyncBridge, @Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod1 asyncRBridge, @Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod2 asyncBridge, @Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod3 syncBridge, @Nullable UniffiCallbackInterfaceBridgeFuncationBridgeMethod4 pingRelateProcess, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
            super(broadcastAsyncBridge, asyncRBridge, asyncBridge, syncBridge, pingRelateProcess, uniffiFree);
        }
    }
}
