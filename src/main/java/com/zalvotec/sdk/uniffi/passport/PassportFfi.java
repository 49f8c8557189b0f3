/*
 * Exposes the native passport library to Java and Kotlin callers as static methods on a singleton
 * that holds no state. Each method lowers its Java arguments through the FfiConverter singletons
 * in parameter order, calls the matching uniffi_passport_ffi_fn_func entry point on the shared
 * UniffiLib instance, and lifts the native result back into a Java object. All but two methods are
 * asynchronous: the native call returns a future handle, which goes to
 * PassportFfiKt.uniffiRustCallAsync together with rust_buffer poll, complete and free steps, a
 * lift step, PassportCrdkException.ErrorHandler and the caller's Continuation. loginOfLegacy and
 * logout run synchronously instead. They fill a fresh UniffiRustCallStatus that
 * PassportFfiKt.uniffiCheckCallStatus inspects with the null error handler before any result is
 * used.
 */
package com.zalvotec.sdk.uniffi.passport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

// Each async call starts a Rust future, then polls, completes and frees it through the native library.
@SourceDebugExtension("SMAP\nPassportFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PassportFfi.kt\ncom/wodi/sdk/uniffi/passport/PassportFfi\n+ 2 PassportFfi.kt\ncom/wodi/sdk/uniffi/passport/PassportFfiKt\n*L\n1#1,3252:1\n294#2:3253\n258#2,4:3254\n294#2:3258\n258#2,4:3259\n*S KotlinDebug\n*F\n+ 1 PassportFfi.kt\ncom/wodi/sdk/uniffi/passport/PassportFfi\n*L\n2982#1:3253\n2982#1:3254,4\n3005#1:3258\n3005#1:3259,4\n*E\n")
public final class PassportFfi {

    /**
     * The single instance. Every method is static, so this field carries no data and only gives
     * Kotlin-side code an object to reach the class through.
     */
    @NonNull
    public static final PassportFfi INSTANCE = new PassportFfi();

    /**
     * Private, so INSTANCE is the only object of this class that can exist.
     */
    private PassportFfi() {
    }

    /**
     * Lowers the four strings str to str4, in that order, into the native
     * account_cancel_bind_sendsms call, whose return value is the future handle. The Object return
     * follows the Kotlin suspend convention: it is either the lifted PassportSimpleResponseFFi or
     * the suspension marker, in which case the result arrives through continuation. Native errors
     * are left to PassportCrdkException.ErrorHandler, which is handed to uniffiRustCallAsync;
     * nothing in this method catches them.
     */
    @Nullable
    @JvmStatic
    public static final Object accountCancelBindSendsms(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull String str4, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        // Java evaluates all four lower calls before the native function runs. If any conversion
        // throws, no future is ever created and there is nothing to free.
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_account_cancel_bind_sendsms(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4)), (future, callback, data) -> {
            // The poll step forwards the future, the callback and its data to the rust_buffer
            // poll. It returns Unit.INSTANCE because the lambda's type expects a value and polling
            // produces none.
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            // The free step releases the future through the same rust_buffer family as the poll
            // and the complete step above it. Keeping all three from one family means they act on
            // the same kind of future that the lift step's buffer comes from.
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Same shape as accountCancelBindSendsms, but aimed at the native bind entry point with four
     * strings. All four parameters share one type, so swapping two of them would still compile.
     * The str to str4 order must match the native parameter order exactly.
     */
    @Nullable
    @JvmStatic
    public static final Object bind(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull String str4, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        // uniffiRustCallAsync receives its arguments in this order: the handle, then the poll,
        // complete and free steps, the lift step, the error handler and the continuation.
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_bind(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Mixes types: the third argument is an int lowered through FfiConverterInt, while the rest
     * use FfiConverterString. A call such as ("a", "b", 1, "c") therefore reaches bind_certificate
     * as string, string, int, string, in the declared order.
     */
    @Nullable
    @JvmStatic
    public static final Object bindCertificate(@NonNull String str, @NonNull String str2, int i, @NonNull String str3, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        // The int is lowered alongside the strings before the call, so the native side receives it
        // already converted, not as a Java Integer.
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_bind_certificate(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterInt.INSTANCE.lower(i), FfiConverterString.INSTANCE.lower(str3)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Takes nothing but the continuation, so the native entry point is called with no arguments.
     * The result is lifted as CancelBindAssistantConfResponseFFi rather than the simple response
     * type most methods here produce.
     */
    @Nullable
    @JvmStatic
    public static final Object cancelBindAssistantConf(@NonNull Continuation<? super CancelBindAssistantConfResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_cancel_bind_assistant_conf(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypeCancelBindAssistantConfResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Three strings, str to str3, are lowered in order for the native change_bind call. The result
     * is a PassportSimpleResponseFFi delivered through continuation.
     */
    @Nullable
    @JvmStatic
    public static final Object changeBind(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_change_bind(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Two strings are lowered for check_phone_number, and the outcome is lifted as a
     * PassportSimpleResponseFFi. Like the other async methods, the call does not block the calling
     * thread while the native future runs.
     */
    @Nullable
    @JvmStatic
    public static final Object checkPhoneNumber(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_check_phone_number(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * The first argument, value, is a Java long and goes through FfiConverterLong, while str goes
     * through the string converter. Both are passed to geetest_notify in that order.
     */
    @Nullable
    @JvmStatic
    public static final Object geetestNotify(long value, @NonNull String str, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        // The long is lowered before the string because Java evaluates arguments from left to
        // right. This matters only if a conversion throws, and either way no future is created.
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_geetest_notify(FfiConverterLong.INSTANCE.lower(value), FfiConverterString.INSTANCE.lower(str)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Nothing is passed in, so whatever the native get_bind_info_by_ticket call works on is not
     * chosen by this method. Its buffer is lifted as PassportGetBindInfoByTicketResponseFFi.
     */
    @Nullable
    @JvmStatic
    public static final Object getBindInfoByTicket(@NonNull Continuation<? super PassportGetBindInfoByTicketResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_get_bind_info_by_ticket(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportGetBindInfoByTicketResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Another call with no arguments. Its result buffer is lifted by
     * FfiConverterTypeGetCaptchaResponseFFi into a GetCaptchaResponseFFi.
     */
    @Nullable
    @JvmStatic
    public static final Object getCaptcha(@NonNull Continuation<? super GetCaptchaResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_get_captcha(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypeGetCaptchaResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Calls the native get_login_page with no arguments and lifts the buffer as
     * LoginPageResponseFFi. The poll, complete and free steps are the same rust_buffer trio every
     * async method here uses.
     */
    @Nullable
    @JvmStatic
    public static final Object getLoginPage(@NonNull Continuation<? super LoginPageResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_get_login_page(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypeLoginPageResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * A no-argument call whose result is lifted as GetRandomUserNameResponseFFi. The library
     * instance is fetched again inside each lambda at the moment that lambda runs, not captured
     * once.
     */
    @Nullable
    @JvmStatic
    public static final Object getRandomUserName(@NonNull Continuation<? super GetRandomUserNameResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_get_random_user_name(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypeGetRandomUserNameResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Synchronous: it returns only after the native login_of_legacy call finishes, with no future
     * and no Continuation involved. loginLegacy is lowered through FfiConverterTypeLoginLegacy,
     * and the native side reports errors into the status object rather than returning them. The
     * method declares InternalException, not PassportCrdkException.
     */
    @JvmStatic
    public static final boolean loginOfLegacy(@NonNull LoginLegacy loginLegacy) throws InternalException {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$platform_megazord_release();
        FfiConverterTypeLoginLegacy ffiConverterTypeLoginLegacy = FfiConverterTypeLoginLegacy.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // A new status object is created for every call, so a status written by one call is never
        // read by another.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The native function returns its answer as a single byte and writes its error state into
        // status as a side effect.
        byte result = lib.uniffi_passport_ffi_fn_func_login_of_legacy(ffiConverterTypeLoginLegacy.lower(loginLegacy), status);
        // The check uses UniffiNullRustCallStatusErrorHandler rather than
        // PassportCrdkException.ErrorHandler. It runs before the lift, so if the check throws, the
        // byte is never converted.
        PassportFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        // FfiConverterBoolean turns the byte from the native call into the boolean that is
        // returned.
        return ffiConverterBoolean.lift(result);
    }

    /**
     * The only async method whose input is a record: loginRequest is lowered as one value through
     * FfiConverterTypeLoginRequest. The buffer is lifted as PassportResponseFFi, not the simple
     * response type.
     */
    @Nullable
    @JvmStatic
    public static final Object loginOrRegister(@NonNull LoginRequest loginRequest, @NonNull Continuation<? super PassportResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_login_or_register(FfiConverterTypeLoginRequest.INSTANCE.lower(loginRequest)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Synchronous and returns nothing. The native logout takes only the status object, which is
     * checked once the call returns. logoutApi below reaches a separate native entry point through
     * an async future instead.
     */
    @JvmStatic
    public static final void logout() throws InternalException {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // A fresh status per call, as in loginOfLegacy. The native call fills it in, and it is
        // read only by the check below.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_logout(status);
        Unit unit = Unit.INSTANCE;
        // The check must come after the native call, because only then has status been written. It
        // uses the same null handler as loginOfLegacy.
        PassportFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
    }

    /**
     * The asynchronous counterpart in name to logout. It takes no arguments and delivers a
     * PassportSimpleResponseFFi through continuation instead of returning void.
     */
    @Nullable
    @JvmStatic
    public static final Object logoutApi(@NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_logout_api(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * A no-argument async call to safety_defend_check whose outcome is lifted as
     * PassportSimpleResponseFFi. Nothing in this class orders it relative to safetyDefendStart;
     * each call stands alone.
     */
    @Nullable
    @JvmStatic
    public static final Object safetyDefendCheck(@NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_safety_defend_check(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * A no-argument async call to safety_defend_start, built exactly like safetyDefendCheck apart
     * from the native entry point it invokes.
     */
    @Nullable
    @JvmStatic
    public static final Object safetyDefendStart(@NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_safety_defend_start(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers two strings for send_bind_code_for_change_bind and lifts a PassportSimpleResponseFFi.
     * It reaches a different native function from sendCodeForChangeBind below, even though both
     * take two strings.
     */
    @Nullable
    @JvmStatic
    public static final Object sendBindCodeForChangeBind(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_send_bind_code_for_change_bind(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers three strings, str to str3, into send_code_for_bind, one more than the other
     * send-code methods take.
     */
    @Nullable
    @JvmStatic
    public static final Object sendCodeForBind(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_send_code_for_bind(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers two strings for send_code_for_change_bind. Its signature is identical to
     * sendBindCodeForChangeBind's, so the native entry point is the only thing telling the two
     * apart.
     */
    @Nullable
    @JvmStatic
    public static final Object sendCodeForChangeBind(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_send_code_for_change_bind(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers two strings for send_code_for_login and delivers a PassportSimpleResponseFFi. Errors
     * follow the same PassportCrdkException.ErrorHandler path as the other async methods.
     */
    @Nullable
    @JvmStatic
    public static final Object sendCodeForLogin(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_send_code_for_login(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers two strings for send_code_for_unbind. The later unbind call takes five strings, which
     * are passed independently and not derived from these.
     */
    @Nullable
    @JvmStatic
    public static final Object sendCodeForUnbind(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_send_code_for_unbind(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers a single string for terror_reason. The result is lifted as PassportSimpleResponseFFi.
     */
    @Nullable
    @JvmStatic
    public static final Object terrorReason(@NonNull String str, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_terror_reason(FfiConverterString.INSTANCE.lower(str)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * A no-argument call whose buffer is lifted as TicketExchangeResponseFFi. The Continuation's
     * type parameter matches that converter.
     */
    @Nullable
    @JvmStatic
    public static final Object ticketExchange(@NonNull Continuation<? super TicketExchangeResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_ticket_exchange(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypeTicketExchangeResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Shares TicketExchangeResponseFFi and its converter with ticketExchange, but passes one
     * lowered string to the separate native ticket_exchange_host entry point.
     */
    @Nullable
    @JvmStatic
    public static final Object ticketExchangeHost(@NonNull String str, @NonNull Continuation<? super TicketExchangeResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_ticket_exchange_host(FfiConverterString.INSTANCE.lower(str)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypeTicketExchangeResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers five strings, str to str5, in declared order into the native unbind call. Because
     * they are all plain Strings, the compiler cannot catch an argument placed in the wrong slot.
     */
    @Nullable
    @JvmStatic
    public static final Object unbind(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull String str4, @NonNull String str5, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        // Five conversions run before the native call, so the future handle only exists once every
        // string has been lowered.
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_unbind(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4), FfiConverterString.INSTANCE.lower(str5)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * The widest signature here: six strings, str to str6, lowered in order into
     * user_complete_info. The result is a PassportSimpleResponseFFi.
     */
    @Nullable
    @JvmStatic
    public static final Object userCompleteInfo(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull String str4, @NonNull String str5, @NonNull String str6, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        // If one of the six conversions throws, the native function is never called and no future
        // needs freeing.
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_user_complete_info(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2), FfiConverterString.INSTANCE.lower(str3), FfiConverterString.INSTANCE.lower(str4), FfiConverterString.INSTANCE.lower(str5), FfiConverterString.INSTANCE.lower(str6)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers one string for verify_captcha and delivers a PassportSimpleResponseFFi. Nothing here
     * links it to getCaptcha; any relationship between the two lives outside this class.
     */
    @Nullable
    @JvmStatic
    public static final Object verifyCaptcha(@NonNull String str, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_verify_captcha(FfiConverterString.INSTANCE.lower(str)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Takes no arguments and lifts the result with
     * FfiConverterTypeVerifyChangeBindSmsCallbackResponseFFi. The method name spells "Bindsms" in
     * lower case while the response type uses "BindSms".
     */
    @Nullable
    @JvmStatic
    public static final Object verifyChangeBindsmsCallback(@NonNull Continuation<? super VerifyChangeBindSmsCallbackResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_verify_change_bindsms_callback(), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypeVerifyChangeBindSmsCallbackResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers two strings for verify_code_for_change_bind and lifts a PassportSimpleResponseFFi. It
     * uses the same poll, complete and free trio as every other async method.
     */
    @Nullable
    @JvmStatic
    public static final Object verifyCodeForChangeBind(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super PassportSimpleResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_verify_code_for_change_bind(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypePassportSimpleResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }

    /**
     * Lowers two strings for verify_ticket. Unlike most two-string methods here, the buffer is
     * lifted as VerifyTicketResponseFFi, so the Continuation's type differs from the simple
     * response type.
     */
    @Nullable
    @JvmStatic
    public static final Object verifyTicket(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super VerifyTicketResponseFFi> continuation) throws PassportCrdkException {
        return PassportFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_passport_ffi_fn_func_verify_ticket(FfiConverterString.INSTANCE.lower(str), FfiConverterString.INSTANCE.lower(str2)), (future, callback, data) -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_poll_rust_buffer(future, callback, data);
            return Unit.INSTANCE;
        }, (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_complete_rust_buffer(future, status), future -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rust_future_free_rust_buffer(future);
            return Unit.INSTANCE;
        }, buffer -> FfiConverterTypeVerifyTicketResponseFFi.INSTANCE.lift(buffer), PassportCrdkException.ErrorHandler, continuation);
    }
}
