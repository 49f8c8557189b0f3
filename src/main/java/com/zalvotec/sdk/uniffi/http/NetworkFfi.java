/*
 * Static entry points that call native functions through the library instance from
 * UniffiLib.Companion_2. Each method lowers its Java arguments into FFI form, creates a fresh
 * UniffiRustCallStatus and makes the native call with it. It then passes the status and an error
 * handler to NetworkFfiKt.uniffiCheckCallStatus, and only after that lifts any returned buffer
 * into a Java value. regHttpService and syncSendHttp use RNetException.ErrorHandler and declare
 * RNetException; the others use UniffiNullRustCallStatusErrorHandler. The class keeps no state, so
 * no call order, such as registering a service before sending, is enforced here.
 */
package com.zalvotec.sdk.uniffi.http;

import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nNetworkFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/NetworkFfi\n+ 2 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/NetworkFfiKt\n*L\n1#1,1783:1\n287#2:1784\n251#2,4:1785\n287#2:1789\n251#2,4:1790\n287#2:1794\n251#2,4:1795\n287#2:1799\n251#2,4:1800\n287#2:1804\n251#2,4:1805\n251#2,4:1809\n287#2:1813\n251#2,4:1814\n287#2:1818\n251#2,4:1819\n251#2,4:1823\n*S KotlinDebug\n*F\n+ 1 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/NetworkFfi\n*L\n1704#1:1784\n1704#1:1785,4\n1713#1:1789\n1713#1:1790,4\n1721#1:1794\n1721#1:1795,4\n1730#1:1799\n1730#1:1800,4\n1739#1:1804\n1739#1:1805,4\n1748#1:1809,4\n1756#1:1813\n1756#1:1814,4\n1764#1:1818\n1764#1:1819,4\n1773#1:1823,4\n*E\n")
public final class NetworkFfi {

    private NetworkFfi() {
    }

    @Nullable
    @JvmStatic
    public static final String catchOneFish(@NonNull byte[] head, @NonNull byte[] tail) {
        Intrinsics.checkNotNullParameter(head, "head");
        Intrinsics.checkNotNullParameter(tail, "tail");
        // Both byte arrays are lowered with the byte-array converter. The result goes through the
        // optional-string converter, which is why this method may return null.
        FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // A new status object per call means no status is shared between calls or threads.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue it = UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_catch_one_fish(FfiConverterByteArray.INSTANCE.lower(head), FfiConverterByteArray.INSTANCE.lower(tail), status);
        // The status is checked before the buffer is lifted, so the lift runs only if
        // uniffiCheckCallStatus returns normally.
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
        String lift = converter.lift(it);
        return lift;
    }

    @JvmStatic
    public static final void changeNetworkType(byte networkType) {
        // Returns nothing, so the only result visible to Java is what uniffiCheckCallStatus does
        // with the status.
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_change_network_type(FfiConverterByte.INSTANCE.lower(networkType), status);
        Unit unit = Unit.INSTANCE;
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
    }

    @Nullable
    @JvmStatic
    public static final String checkOnlineTimestamp() {
        // Takes no arguments and returns the lifted optional string, which may be null;
        // checkOnlineVersion below works the same way.
        FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue it = UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_check_online_timestamp(status);
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
        String lift = converter.lift(it);
        return lift;
    }

    @Nullable
    @JvmStatic
    public static final String checkOnlineVersion() {
        FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue it = UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_check_online_version(status);
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
        String lift = converter.lift(it);
        return lift;
    }

    @JvmStatic
    public static final void clear() {
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Passes only the status and has no result to lift.
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_clear(status);
        Unit unit = Unit.INSTANCE;
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
    }

    @JvmStatic
    public static final void regHttpService(@NonNull RNetService input) throws RNetException {
        Intrinsics.checkNotNullParameter(input, "input");
        // This handler is why the method declares RNetException; the service configuration is
        // lowered through FfiConverterTypeRNetService.
        RNetException.ErrorHandler errorHandler = RNetException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_reg_http_service(FfiConverterTypeRNetService.INSTANCE.lower(input), status);
        Unit unit = Unit.INSTANCE;
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
    }

    @JvmStatic
    public static final void registerNetErrorHandler(@Nullable NetworkErrorHandlerFfi handler) {
        // Unlike the other parameters, handler is not null-checked, because the optional converter
        // lowers null as well as a real handler.
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_register_net_error_handler(FfiConverterOptionalTypeNetworkErrorHandlerFFI.INSTANCE.lower(handler), status);
        Unit unit = Unit.INSTANCE;
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
    }

    @JvmStatic
    public static final void setFishnet(@NonNull String input) {
        // A null input throws here, before any native call is made.
        Intrinsics.checkNotNullParameter(input, "input");
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_set_fishnet(FfiConverterString.INSTANCE.lower(input), status);
        Unit unit = Unit.INSTANCE;
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
    }

    @NonNull
    @JvmStatic
    public static final RNetResponse syncSendHttp(@NonNull RNetRequest input) throws RNetException {
        Intrinsics.checkNotNullParameter(input, "input");
        FfiConverterTypeRNetResponse converter = FfiConverterTypeRNetResponse.INSTANCE;
        RNetException.ErrorHandler errorHandler = RNetException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The call returns only when the native side does. The returned buffer is then lifted into
        // RNetResponse, unless the status check throws RNetException first.
        RustBuffer.ByValue it = UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_network_ffi_fn_func_sync_send_http(FfiConverterTypeRNetRequest.INSTANCE.lower(input), status);
        NetworkFfiKt.uniffiCheckCallStatus(errorHandler, status);
        RNetResponse lift = converter.lift(it);
        return lift;
    }

    @NonNull
    public static final NetworkFfi INSTANCE = new NetworkFfi();
}
