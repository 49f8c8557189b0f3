/*
 * Exposes seven static entry points that forward to functions of the loaded native library. Each
 * method rejects null non-nullable arguments and lowers its arguments into FFI form through the
 * FfiConverter singletons. It then passes them, with a fresh UniffiRustCallStatus, to the matching
 * UniffiLib function. Afterwards it hands that status to PolarisFfiKt.uniffiCheckCallStatus, which
 * throws if the native side reported a failure. Each call builds its own status object, so calls
 * share no mutable state in this class. Only syncMessageArrive returns data, and it lifts the
 * native buffer only after the status check passes.
 */
package com.zalvotec.sdk.uniffi.polaris;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nPolarisFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfi\n+ 2 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n1#1,1690:1\n251#2,4:1691\n251#2,4:1695\n287#2:1699\n251#2,4:1700\n251#2,4:1704\n251#2,4:1708\n251#2,4:1712\n251#2,4:1716\n*S KotlinDebug\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfi\n*L\n1627#1:1691,4\n1636#1:1695,4\n1644#1:1699\n1644#1:1700,4\n1653#1:1704,4\n1662#1:1708,4\n1671#1:1712,4\n1680#1:1716,4\n*E\n")
public final class PolarisFfi {
    /**
     * Sole instance; the constructor is private and every method is static, so the instance
     * carries no data.
     */
    @NonNull
    public static final PolarisFfi INSTANCE = new PolarisFfi();

    private PolarisFfi() {
    }

    /**
     * processName and message must be non-null, while call may be null and is lowered through the
     * optional converter; message and call both travel as RustBuffer values.
     */
    @JvmStatic
    public static final void asyncMessageArrive(@NonNull String processName, @NonNull PolarisMessage message, @Nullable AsyncCall call) throws BridgeException {
        Intrinsics.checkNotNullParameter(processName, "processName");
        Intrinsics.checkNotNullParameter(message, "message");
        // uniffiCheckCallStatus lifts the status error buffer through this handler and throws the
        // resulting BridgeException.
        BridgeException.ErrorHandler errorHandler = BridgeException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_polaris_ffi_fn_func_async_message_arrive(FfiConverterString.INSTANCE.lower(processName), ((FfiConverterRustBuffer) FfiConverterTypePolarisMessage.INSTANCE).lower((Object) message), ((FfiConverterRustBuffer) FfiConverterOptionalTypeAsyncCall.INSTANCE).lower((Object) call), uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        // Checked only after the native call returns, because the native side writes its outcome
        // into the status during the call.
        PolarisFfiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
    }

    /**
     * Passes result as a RustBuffer and uid through FfiConverterLong; the same status check as the
     * other methods throws BridgeException on an error status.
     */
    @JvmStatic
    public static final void asyncMessageCall(@NonNull BridgeResult result, long uid) throws BridgeException {
        Intrinsics.checkNotNullParameter(result, "result");
        BridgeException.ErrorHandler errorHandler = BridgeException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_polaris_ffi_fn_func_async_message_call(((FfiConverterRustBuffer) FfiConverterTypeBridgeResult.INSTANCE).lower((Object) result), FfiConverterLong.INSTANCE.lower(uid), uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        PolarisFfiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
    }

    /**
     * The only entry point that uses UniffiNullRustCallStatusErrorHandler instead of
     * BridgeException.ErrorHandler, which is why it declares no BridgeException; bridge is lowered
     * by its own converter rather than cast to FfiConverterRustBuffer.
     */
    @JvmStatic
    public static final void initIpcChannel(@NonNull BridgeFuncationBridge bridge) {
        Intrinsics.checkNotNullParameter(bridge, "bridge");
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_polaris_ffi_fn_func_init_ipc_channel(FfiConverterTypeBridgeFuncationBridge.INSTANCE.lower(bridge), uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        PolarisFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
    }

    /**
     * Sends only a lowered processName; onRemoteDestroy and onSelfCreate below follow the
     * identical pattern against their own native functions.
     */
    @JvmStatic
    public static final void onRemoteBinder(@NonNull String processName) throws BridgeException {
        Intrinsics.checkNotNullParameter(processName, "processName");
        BridgeException.ErrorHandler errorHandler = BridgeException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_polaris_ffi_fn_func_on_remote_binder(FfiConverterString.INSTANCE.lower(processName), uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        PolarisFfiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
    }

    /**
     * Same shape as onRemoteBinder, calling the remote-destroy native function instead.
     */
    @JvmStatic
    public static final void onRemoteDestroy(@NonNull String processName) throws BridgeException {
        Intrinsics.checkNotNullParameter(processName, "processName");
        BridgeException.ErrorHandler errorHandler = BridgeException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_polaris_ffi_fn_func_on_remote_destroy(FfiConverterString.INSTANCE.lower(processName), uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        PolarisFfiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
    }

    /**
     * Same shape again, targeting the self-create native function.
     */
    @JvmStatic
    public static final void onSelfCreate(@NonNull String processName) throws BridgeException {
        Intrinsics.checkNotNullParameter(processName, "processName");
        BridgeException.ErrorHandler errorHandler = BridgeException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_polaris_ffi_fn_func_on_self_create(FfiConverterString.INSTANCE.lower(processName), uniffiRustCallStatus);
        Unit unit = Unit.INSTANCE;
        PolarisFfiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
    }

    @JvmStatic
    @Nullable
    public static final BridgePayload syncMessageArrive(@NonNull String processName, @NonNull PolarisMessage message) throws BridgeException {
        Intrinsics.checkNotNullParameter(processName, "processName");
        Intrinsics.checkNotNullParameter(message, "message");
        // The return is @Nullable and comes from the optional converter, so callers must handle
        // null.
        FfiConverterOptionalTypeBridgePayload ffiConverter = FfiConverterOptionalTypeBridgePayload.INSTANCE;
        BridgeException.ErrorHandler errorHandler = BridgeException.ErrorHandler;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        RustBuffer.ByValue uniffi_polaris_ffi_fn_func_sync_message_arrive = UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_polaris_ffi_fn_func_sync_message_arrive(FfiConverterString.INSTANCE.lower(processName), ((FfiConverterRustBuffer) FfiConverterTypePolarisMessage.INSTANCE).lower((Object) message), uniffiRustCallStatus);
        // The status is checked before lifting, so a buffer from a failed call is never decoded;
        // on failure the exception leaves before the return statement runs.
        PolarisFfiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
        return (BridgePayload) ((FfiConverterRustBuffer) ffiConverter).lift(uniffi_polaris_ffi_fn_func_sync_message_arrive);
    }
}
