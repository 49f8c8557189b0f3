/*
 * Exposes four async calls into the native personal API as static methods that take a Kotlin
 * Continuation. Each method creates a native future with a uniffi_personal_api_fn_func_* call and
 * passes PersonalApiKt.uniffiRustCallAsync four functions: one to poll the future, one to complete
 * it into a RustBuffer, one to free it, and one to lift that buffer into the Java result. All four
 * methods use the rust_buffer variants of poll, complete and free because each result returns as a
 * RustBuffer. Failures are turned into exceptions by the shared
 * PersonalCrdkException.ErrorHandler. Every native call goes through the library instance returned
 * by UniffiLib.Companion.
 */
package com.zalvotec.feat.uniffi.personal;

import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PersonalApiFfi {
    /**
     * Singleton holder only; the API methods are static and use no instance state.
     */
    public static final @NotNull PersonalApiFfi INSTANCE = new PersonalApiFfi();

    private PersonalApiFfi() {
    }

    /**
     * Starts the native fetch_mine_data future and resolves with the decoded ProfileGetMySelfPage,
     * or throws a PersonalCrdkException produced by the error handler; the Object return type
     * follows the Kotlin suspend convention, so a caller may receive a suspension marker in place
     * of the value.
     */
    @JvmStatic
    @Nullable
    public static final 
    Object fetchMineData( @NotNull Continuation<? super ProfileGetMySelfPage> $completion)  throws PersonalCrdkException {
        return
                PersonalApiKt.uniffiRustCallAsync(
                        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                .uniffi_personal_api_fn_func_fetch_mine_data(),
                        (handle, callback, data) -> {
                            // Poll step: passes the future handle, the wake-up callback and its
                            // data to the native poll function; it returns Unit because the caller
                            // expects a Kotlin function result.
                            Intrinsics.checkNotNullParameter(callback, "callback");
                                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_poll_rust_buffer(handle, callback, data);
                            return Unit.INSTANCE;
                        },
                        (handle, status) -> {
                            // Complete step: takes the finished result out of the native future as
                            // a RustBuffer, giving status to the native call together with the
                            // handle.
                            Intrinsics.checkNotNullParameter(status, "continuation");
                                    return UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_complete_rust_buffer(handle, status);

                        },
                        handle -> {
                                    // Free step: releases the native future identified by handle.
                                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_free_rust_buffer(handle);
                            return Unit.INSTANCE;
                        },
                        it -> {
                            // Lift step: decodes the completed RustBuffer with
                            // FfiConverterTypeProfileGetMySelfPage; the cast selects the
                            // FfiConverterRustBuffer lift.
                            Intrinsics.checkNotNullParameter(it, "it");
                                    return (ProfileGetMySelfPage) ( 
                                    (FfiConverterRustBuffer)
                                            (FfiConverterTypeProfileGetMySelfPage.INSTANCE))
                                            .lift(it);
                        },
                        PersonalCrdkException.ErrorHandler,
                        $completion);
    }

    /**
     * Uses the same poll, complete and free sequence as fetchMineData, but starts the
     * get_account_logout_jumpurl future and decodes an AccountLogoutJumpUrl.
     */
    @JvmStatic
    @Nullable
    public static final 
    Object getAccountLogoutJumpurl( @NotNull Continuation<? super AccountLogoutJumpUrl> $completion)  throws PersonalCrdkException {
        return
                PersonalApiKt.uniffiRustCallAsync(
                        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                .uniffi_personal_api_fn_func_get_account_logout_jumpurl(),
                        (handle, callback, data) -> {
                            Intrinsics.checkNotNullParameter(callback, "callback");
                                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_poll_rust_buffer(handle, callback, data);
                            return Unit.INSTANCE;
                        },
                        (handle, status) -> {
                            Intrinsics.checkNotNullParameter(status, "continuation");
                                    return UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_complete_rust_buffer(handle, status);

                        },
                        handle -> {
                                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_free_rust_buffer(handle);
                            return Unit.INSTANCE;
                        },
                        it -> {
                            // Decodes the RustBuffer result through
                            // FfiConverterTypeAccountLogoutJumpUrl.
                            Intrinsics.checkNotNullParameter(it, "it");
                                    return (AccountLogoutJumpUrl) ( 
                                    (FfiConverterRustBuffer)
                                            (FfiConverterTypeAccountLogoutJumpUrl.INSTANCE))
                                            .lift(it);
                        },
                        PersonalCrdkException.ErrorHandler,
                        $completion);
    }

    /**
     * The url argument is lowered into a RustBuffer by FfiConverterString while the call's
     * arguments are evaluated, so the conversion happens on the calling thread before
     * uniffiRustCallAsync runs; the reply is a String.
     */
    @JvmStatic
    @Nullable
    public static final 
    Object reportMineItemClick( @NotNull String url, @NotNull Continuation<? super String> $completion)  throws PersonalCrdkException {
        return
                PersonalApiKt.uniffiRustCallAsync(
                        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                .uniffi_personal_api_fn_func_report_mine_item_click(
                                        FfiConverterString.INSTANCE.
                                                lower(url))
                                ,
                        (handle, callback, data) -> {
                            Intrinsics.checkNotNullParameter(callback, "callback");
                                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_poll_rust_buffer(handle, callback, data);
                            return Unit.INSTANCE;
                        },
                        (handle, status) -> {
                            Intrinsics.checkNotNullParameter(status, "continuation");
                                    return UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_complete_rust_buffer(handle, status);

                        },
                        handle -> {
                                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_free_rust_buffer(handle);
                            return Unit.INSTANCE;
                        },
                        it -> {
                            // Decodes the RustBuffer result as a String with the same converter
                            // that lowered the argument.
                            Intrinsics.checkNotNullParameter(it, "it");
                                    return ( 
                                    FfiConverterString.INSTANCE)
                                            .lift(it);
                        },
                        PersonalCrdkException.ErrorHandler,
                        $completion);
    }

    /**
     * Resolves with a RealNameInfo; the rust_buffer poll, complete and free functions apply again
     * because the result is sent as a RustBuffer.
     */
    @JvmStatic
    @Nullable
    public static final 
    Object requestUserRealNameInfo( @NotNull Continuation<? super RealNameInfo> $completion)  throws PersonalCrdkException {
        return
                PersonalApiKt.uniffiRustCallAsync(
                        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                .uniffi_personal_api_fn_func_request_user_real_name_info(),
                        (handle, callback, data) -> {
                            Intrinsics.checkNotNullParameter(callback, "callback");
                                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_poll_rust_buffer(handle, callback, data);
                            return Unit.INSTANCE;
                        },
                        (handle, status) -> {
                            Intrinsics.checkNotNullParameter(status, "continuation");
                                    return UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_complete_rust_buffer(handle, status);

                        },
                        handle -> {
                                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                                            .ffi_personal_api_rust_future_free_rust_buffer(handle);
                            return Unit.INSTANCE;
                        },
                        it -> {
                            // Decodes through FfiConverterTypeRealNameInfo, which reads the int
                            // status and then the optional jump URL.
                            Intrinsics.checkNotNullParameter(it, "it");
                                    return (RealNameInfo) ( 
                                    (FfiConverterRustBuffer)
                                            (FfiConverterTypeRealNameInfo.INSTANCE))
                                            .lift(it);
                        },
                        PersonalCrdkException.ErrorHandler,
                        $completion);
    }
}
