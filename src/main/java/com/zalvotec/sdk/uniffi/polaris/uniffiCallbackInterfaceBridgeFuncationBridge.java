/*
 * Connects native Rust code to a Java implementation of BridgeFuncationBridge through a table of
 * callbacks. A static initializer fills a by-value vtable with six singleton callback objects, and
 * register passes that vtable to the native library. When native code calls one of the five method
 * callbacks, it looks up the Java object by its long handle in the handle map owned by
 * FfiConverterTypeBridgeFuncationBridge, lifts the RustBuffer arguments into Java values, calls
 * the matching method and writes any result to the out parameter. Failures are recorded in
 * UniffiRustCallStatus rather than thrown. The free callback removes the handle from that same
 * map, which ends the mapping the other callbacks read.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

/**
 * Singleton holder; its only mutable state is the static vtable, shared by register and the getter
 * and setter below.
 */
public final class uniffiCallbackInterfaceBridgeFuncationBridge {
    @NotNull
    public static final uniffiCallbackInterfaceBridgeFuncationBridge INSTANCE;

    /**
     * Built once in the static block; register sends whichever vtable this field holds at the time
     * it is called.
     */
    @NotNull
    private static UniffiVTableCallbackInterfaceBridgeFuncationBridge.UniffiByValue vtable;

    private uniffiCallbackInterfaceBridgeFuncationBridge() {
    }

    static {
        uniffiCallbackInterfaceBridgeFuncationBridge obj;
        obj = new uniffiCallbackInterfaceBridgeFuncationBridge();
        INSTANCE = obj;
        // Callbacks are passed in the order of their Method0 to Method4 interfaces, followed by
        // the free callback as the last argument.
        vtable = new UniffiVTableCallbackInterfaceBridgeFuncationBridge.UniffiByValue(broadcastAsyncBridge.INSTANCE, asyncRBridge.INSTANCE, asyncBridge.INSTANCE, syncBridge.INSTANCE, pingRelateProcess.INSTANCE, uniffiFree.INSTANCE);
    }

    @NotNull
    public final UniffiVTableCallbackInterfaceBridgeFuncationBridge.UniffiByValue getVtable$platform_megazord_release() {
        return vtable;
    }

    /**
     * Must run before native code can call into any Java BridgeFuncationBridge; a vtable replaced
     * through setVtable after this call reaches native code only if register is called again.
     */
    public final void register$platform_megazord_release(@NotNull UniffiLib lib) {
        Intrinsics.checkNotNullParameter(lib, "lib");
        lib.uniffi_polaris_ffi_fn_init_callback_vtable_bridgefuncationbridge(vtable);
    }

    /**
     * Replaces the shared vtable but does not register it; call register afterwards for the native
     * side to see it.
     */
    public final void setVtable$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceBridgeFuncationBridge.UniffiByValue uniffiByValue) {
        Intrinsics.checkNotNullParameter(uniffiByValue, "<set-?>");
        vtable = uniffiByValue;
    }

    /**
     * Called by native code when it drops its reference to a Java-implemented object, identified
     * by the same handle the method callbacks use.
     */
    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        @NotNull
        public static final uniffiFree INSTANCE;

        private uniffiFree() {
        }

        static {
            uniffiFree obj;
            obj = new uniffiFree();
            INSTANCE = obj;
        }

        @Override
        public void callback(long handle) throws InternalException {
            // After this removal, later lookups of the same handle in the shared map no longer
            // find this object.
            FfiConverterTypeBridgeFuncationBridge.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
        }
    }

    @SourceDebugExtension({"SMAP\nPolarisFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$broadcastAsyncBridge\n+ 2 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n1#1,1690:1\n295#2,7:1691\n*S KotlinDebug\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$broadcastAsyncBridge\n*L\n1420#1:1691,7\n*E\n"})
    public static final class broadcastAsyncBridge implements UniffiCallbackInterfaceBridgeFuncationBridgeMethod0 {
        @NotNull
        public static final broadcastAsyncBridge INSTANCE;

        private broadcastAsyncBridge() {
        }

        static {
            broadcastAsyncBridge obj;
            obj = new broadcastAsyncBridge();
            INSTANCE = obj;
        }

        @Override
        public void callback(
                long handle,
                @NotNull
                RustBuffer.ByValue message,
                @NotNull
                Pointer uniffiOutReturn,
                @NotNull
                UniffiRustCallStatus uniffiCallStatus) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
            Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");

            // The lookup and cast happen before the try block, so an exception thrown here is not
            // written to uniffiCallStatus.
            BridgeFuncationBridge uniffiObj = (BridgeFuncationBridge) FfiConverterTypeBridgeFuncationBridge.INSTANCE.getHandleMap$platform_megazord_release().get(handle);
            Function0<Unit> makeCall = () -> {
                // The message is lifted inside makeCall, so a conversion failure is caught below
                // and reported like a failure of the method itself.
                uniffiObj.broadcastAsyncBridge(FfiConverterTypePolarisMessage.INSTANCE.lift(message));
                return Unit.INSTANCE;
            };
            // The method has no result, so writeReturn writes nothing and exists only to keep the
            // shape shared by the other callbacks.
            Function1<Unit, Unit> writeReturn = unit -> {
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                return Unit.INSTANCE;
            };
            try {
                // On success uniffiCallStatus is not touched; only the catch branch sets code and
                // error_buf.
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Any failure is reported to Rust as an unexpected error carrying its description
                uniffiCallStatus.code = 2;
                // Exception.toString gives the class name plus message, so an
                // IllegalStateException with message "x" reaches Rust as the string
                // "java.lang.IllegalStateException: x".
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    @SourceDebugExtension({"SMAP\nPolarisFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$asyncRBridge\n+ 2 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n1#1,1690:1\n295#2,7:1691\n*S KotlinDebug\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$asyncRBridge\n*L\n1434#1:1691,7\n*E\n"})
    public static final class asyncRBridge implements UniffiCallbackInterfaceBridgeFuncationBridgeMethod1 {
        @NotNull
        public static final asyncRBridge INSTANCE;

        private asyncRBridge() {
        }

        static {
            asyncRBridge obj;
            obj = new asyncRBridge();
            INSTANCE = obj;
        }

        @Override
        public void callback(
                long handle,
                @NotNull
                RustBuffer.ByValue destProcess,
                @NotNull
                RustBuffer.ByValue message,
                @NotNull
                RustBuffer.ByValue callId,
                @NotNull
                Pointer uniffiOutReturn,
                @NotNull
                UniffiRustCallStatus uniffiCallStatus) {
            Intrinsics.checkNotNullParameter(destProcess, "destProcess");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(callId, "callId");
            Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
            Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");

            // Looked up outside the try, so a failing lookup or cast is not captured in the call
            // status.
            BridgeFuncationBridge uniffiObj = (BridgeFuncationBridge) FfiConverterTypeBridgeFuncationBridge.INSTANCE.getHandleMap$platform_megazord_release().get(handle);
            Function0<Unit> makeCall = () -> {
                // destProcess is lifted as a string and callId through the optional-long
                // converter, all inside makeCall so any lifting error becomes a code 2 status.
                uniffiObj.asyncRBridge(FfiConverterString.INSTANCE.lift(destProcess), FfiConverterTypePolarisMessage.INSTANCE.lift(message), FfiConverterOptionalLong.INSTANCE.lift(callId));
                return Unit.INSTANCE;
            };
            Function1<Unit, Unit> writeReturn = unit -> {
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                return Unit.INSTANCE;
            };
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Every exception type is handled the same way here; no case reports code 1,
                // unlike pingRelateProcess.
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    @SourceDebugExtension({"SMAP\nPolarisFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$asyncBridge\n+ 2 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n1#1,1690:1\n295#2,7:1691\n*S KotlinDebug\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$asyncBridge\n*L\n1448#1:1691,7\n*E\n"})
    public static final class asyncBridge implements UniffiCallbackInterfaceBridgeFuncationBridgeMethod2 {
        @NotNull
        public static final asyncBridge INSTANCE;

        private asyncBridge() {
        }

        static {
            asyncBridge obj;
            obj = new asyncBridge();
            INSTANCE = obj;
        }

        @Override
        public void callback(long handle, @NotNull RustBuffer.ByValue destProcess, @NotNull RustBuffer.ByValue message, @NotNull RustBuffer.ByValue callId, @NotNull Pointer uniffiOutReturn, @NotNull UniffiRustCallStatus uniffiCallStatus) {
            Intrinsics.checkNotNullParameter(destProcess, "destProcess");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(callId, "callId");
            Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
            Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
            // Resolved before the try block, so this step's failures are not written to
            // uniffiCallStatus.
            BridgeFuncationBridge uniffiObj = (BridgeFuncationBridge) FfiConverterTypeBridgeFuncationBridge.INSTANCE.getHandleMap$platform_megazord_release().get(handle);
            Function0<Unit> makeCall = () -> {
                // Arguments are lifted in the same order and with the same converters as in
                // asyncRBridge.
                uniffiObj.asyncBridge(FfiConverterString.INSTANCE.lift(destProcess), FfiConverterTypePolarisMessage.INSTANCE.lift(message), FfiConverterOptionalLong.INSTANCE.lift(callId));
                return Unit.INSTANCE;
            };
            Function1<Unit, Unit> writeReturn = unit -> {
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                return Unit.INSTANCE;
            };
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    @SourceDebugExtension({"SMAP\nPolarisFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$syncBridge\n+ 2 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n1#1,1690:1\n295#2,7:1691\n*S KotlinDebug\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$syncBridge\n*L\n1461#1:1691,7\n*E\n"})
    public static final class syncBridge implements UniffiCallbackInterfaceBridgeFuncationBridgeMethod3 {
        @NotNull
        public static final syncBridge INSTANCE;

        private syncBridge() {
        }

        static {
            syncBridge obj;
            obj = new syncBridge();
            INSTANCE = obj;
        }

        @Override
        public void callback(
                long handle,
                @NotNull
                RustBuffer.ByValue destProcess,
                @NotNull
                RustBuffer.ByValue message,
                @NotNull
                RustBuffer uniffiOutReturn,
                @NotNull
                UniffiRustCallStatus uniffiCallStatus) {
            Intrinsics.checkNotNullParameter(destProcess, "destProcess");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
            Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");

            BridgeFuncationBridge uniffiObj = (BridgeFuncationBridge) FfiConverterTypeBridgeFuncationBridge.INSTANCE.getHandleMap$platform_megazord_release().get(handle);
            // The method result is passed straight to writeReturn, so the order is lift, call,
            // lower, then store.
            Function0<BridgeResult> makeCall = () -> uniffiObj.syncBridge(FfiConverterString.INSTANCE.lift(destProcess), FfiConverterTypePolarisMessage.INSTANCE.lift(message));
            // The result is written back into the buffer supplied by Rust
            Function1<BridgeResult, Unit> writeReturn = result -> {
                // A null BridgeResult fails this check inside the try, so it is reported as a code
                // 2 status and the out buffer stays unset.
                Intrinsics.checkNotNullParameter(result, "value");
                // If lowering the result throws, the catch branch runs before setValue, so the out
                // buffer is written only on full success.
                uniffiOutReturn.setValue$platform_megazord_release(FfiConverterTypeBridgeResult.INSTANCE.lower(result));
                return Unit.INSTANCE;
            };
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    @SourceDebugExtension({"SMAP\nPolarisFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$pingRelateProcess\n+ 2 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n1#1,1690:1\n309#2,12:1691\n*S KotlinDebug\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceBridgeFuncationBridge$pingRelateProcess\n*L\n1473#1:1691,12\n*E\n"})
    public static final class pingRelateProcess implements UniffiCallbackInterfaceBridgeFuncationBridgeMethod4 {
        @NotNull
        public static final pingRelateProcess INSTANCE;

        private pingRelateProcess() {
        }

        static {
            pingRelateProcess obj;
            obj = new pingRelateProcess();
            INSTANCE = obj;
        }

        @Override
        public void callback(
                long handle,
                @NotNull
                RustBuffer.ByValue relateProcess,
                @NotNull
                ByteByReference uniffiOutReturn,
                @NotNull
                UniffiRustCallStatus uniffiCallStatus) {
            Intrinsics.checkNotNullParameter(relateProcess, "relateProcess");
            Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
            Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");

            // Taken before the try block, so a failed lookup here escapes rather than reaching the
            // status handling below.
            BridgeFuncationBridge uniffiObj = (BridgeFuncationBridge) FfiConverterTypeBridgeFuncationBridge.INSTANCE.getHandleMap$platform_megazord_release().get(handle);
            Function0<Boolean> makeCall = () -> uniffiObj.pingRelateProcess(FfiConverterString.INSTANCE.lift(relateProcess));
            Function1<Boolean, Unit> writeReturn = z -> {
                // The boolean is converted by FfiConverterBoolean to the byte form that the native
                // side reads from uniffiOutReturn.
                uniffiOutReturn.setValue(FfiConverterBoolean.INSTANCE.lower((boolean) z));
                return Unit.INSTANCE;
            };
            try {
                // Nothing is written to uniffiOutReturn when the call or its lowering throws; only
                // the status fields change.
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // A BridgeException is passed back as a declared error (code 1), anything else as unexpected (code 2)
                if (e instanceof BridgeException) {
                    uniffiCallStatus.code = 1;
                    // The cast holds because of the instanceof test just above; the error is
                    // lowered with the BridgeError converter rather than as plain text.
                    uniffiCallStatus.error_buf = FfiConverterTypeBridgeError.INSTANCE.lower((BridgeException) e);
                } else {
                    uniffiCallStatus.code = 2;
                    // Non-bridge exceptions fall back to the same string form used by the other
                    // callbacks, for example "java.lang.RuntimeException: down".
                    uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                }
            }
        }
    }
}
