/*
 * JNA structure of two callback pointers that the native side uses to call into Java for the
 * network error handler. One field invokes the handler method and the other releases a handle.
 * Both may be null, and the default constructors leave them null. UniffiByValue is the by-value
 * form that gets registered.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Field order must match the native vtable layout, because JNA lays out the callback pointers in
 * this sequence.
 */
@Structure.FieldOrder({"handlerErrorForRustRequest", "uniffiFree"})
public class UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi extends Structure {
    @FieldAnnotation
    @Nullable
    public UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0 handlerErrorForRustRequest;
    @FieldAnnotation
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi() {
        this(null, null, 3, null);
    }

    // Each set bit in i replaces an argument with null: bit 1 the handler method, bit 2 the free
    // callback. For example, i = 3 nulls both, which is what the no-argument constructor passes.
    public UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi(UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0 uniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi(@Nullable UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0 handlerErrorForRustRequest, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.handlerErrorForRustRequest = handlerErrorForRustRequest;
        this.uniffiFree = uniffiFree;
    }

    // Copies both callback references from other, so an existing structure can take over another's
    // callbacks without being replaced.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.handlerErrorForRustRequest = other.handlerErrorForRustRequest;
        this.uniffiFree = other.uniffiFree;
    }

    // By-value subclass; JNA passes it as a whole struct rather than a pointer, the form held in
    // the static vtable that register sends.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Uses the same mask rule as the outer class: i = 3 yields a vtable with both callbacks
         * null.
         */
        public UniffiByValue(UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0 uniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0 handlerErrorForRustRequest, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
            super(handlerErrorForRustRequest, uniffiFree);
        }
    }
}
