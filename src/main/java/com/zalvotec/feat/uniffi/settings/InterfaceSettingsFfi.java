/*
 * Each public static method starts one native interface_settings function, then passes the
 * returned Rust future handle to InterfaceSettingsKt.uniffiRustCallAsync along with four lambdas.
 * One lambda polls the future, one completes it, one frees it, and one lifts the finished buffer
 * into a String with FfiConverterString. Arguments are lowered with FfiConverterString or
 * FfiConverterInt inside the native start call, so the future exists before uniffiRustCallAsync is
 * entered. Every method uses the same poll, complete, free and lift calls and the same
 * SettingsCrdkException.ErrorHandler. The methods differ only in which native function they start
 * and which arguments they lower. Each String result is returned through the Continuation passed
 * as the last parameter.
 */
package com.zalvotec.feat.uniffi.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * Suspending wrappers around the native interface_settings calls; each one polls, completes and frees
 * a Rust future and lifts the returned buffer into a String.
 */
public final class InterfaceSettingsFfi {
    /**
     * The single instance of this class. Every method is static, so calling them does not require
     * this object.
     */
    @NonNull
    public static final InterfaceSettingsFfi INSTANCE = new InterfaceSettingsFfi();

    /**
     * Private, so nothing outside this class can create a second instance beside INSTANCE.
     */
    private InterfaceSettingsFfi() {
    }

    /**
     * Takes no input besides the continuation, so the native start call receives no arguments. The
     * return type is Object because of the Kotlin suspend calling convention: the value is either
     * the String result or a marker meaning the result will arrive later through $completion.
     */
    @JvmStatic
    @Nullable
    public static final Object addFriendStatus(@NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // The native start call is an argument expression, so Java evaluates it before entering
        // uniffiRustCallAsync; the Rust future handle therefore exists before any lambda runs. The
        // poll lambda receives that handle as l, plus a callback and a second long l1, and
        // forwards all three unchanged to the native poll.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_add_friend_status(), (l, callback, l1) -> {
            // Intrinsics.checkNotNullParameter throws if callback is null, so a null callback
            // never reaches the native poll call.
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            // The lambdas implement Kotlin function types that return Unit, hence the explicit
            // Unit.INSTANCE. Whatever the native poll call returns, if anything, is discarded
            // here.
            return Unit.INSTANCE;
        }, (l, status) -> {
            // Rejects a null status object before it is handed to the native complete call. The
            // check message says "continuation" even though the Java parameter is named status;
            // only the message text differs.
            Intrinsics.checkNotNullParameter(status, "continuation");
            // The complete lambda's result is exactly what the native complete call returns for
            // handle l. Nothing is converted here; conversion happens in the lift lambda.
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            // Releases the native future identified by l. Within each method this is the only
            // place that frees the handle, so removing this lambda would leave every future
            // allocated.
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            // Rejects a null buffer before lifting, so FfiConverterString never receives null.
            Intrinsics.checkNotNullParameter(value, "it");
            // Converts the completed buffer into the Java String that becomes this method's
            // result.
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * The parameter order here must match the native start call: key, then value, then type.
     */
    @JvmStatic
    @Nullable
    public static final Object changePersonalSetting(@NonNull String key, @NonNull String value, int type, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // key and value are both lowered as strings, so swapping them would still compile but
        // would send them to the native side the wrong way round. type is lowered with
        // FfiConverterInt, and no range check is made on it in this method.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_change_personal_setting(FfiConverterString.INSTANCE.lower(key), FfiConverterString.INSTANCE.lower(value), FfiConverterInt.INSTANCE.lower(type)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return FfiConverterString.INSTANCE.lift(it);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Lowers name once and passes it as the only argument to the native start call. The polling,
     * completion, freeing and lifting are the same as in addFriendStatus.
     */
    @JvmStatic
    @Nullable
    public static final Object getAppInfoByName(@NonNull String name, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // Because the lowered name is built inside the argument list, a failure in
        // FfiConverterString.lower happens before any Rust future is created. In that case none of
        // the four lambdas run.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_get_app_info_by_name(FfiConverterString.INSTANCE.lower(name)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Lowers key as the only argument, with the same shape as getAppInfoByName. Only the native
     * start function differs.
     */
    @JvmStatic
    @Nullable
    public static final Object getPersonalSetting(@NonNull String key, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // key goes through the same FfiConverterString.lower step as in changePersonalSetting. An
        // empty key is passed through as-is; this method does no validation of its own.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_get_personal_setting(FfiConverterString.INSTANCE.lower(key)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * roamOtherUserId is lowered with FfiConverterString and passed as the only native argument.
     * No check beyond the non-null annotation is made here.
     */
    @JvmStatic
    @Nullable
    public static final Object getRoamStatus(@NonNull String roamOtherUserId, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // Like every method in this class, the result is whatever String the lift lambda produces
        // from the completed buffer. No post-processing happens on the Java side.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_get_roam_status(FfiConverterString.INSTANCE.lower(roamOtherUserId)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * param is lowered as a String and passed unchanged. The value returned to the caller is the
     * lifted String from the completed future.
     */
    @JvmStatic
    @Nullable
    public static final Object getSkinResourceUrl(@NonNull String param, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_get_skin_resource_url(FfiConverterString.INSTANCE.lower(param)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Takes no input besides the continuation, like addFriendStatus. The native start call
     * therefore receives no arguments.
     */
    @JvmStatic
    @Nullable
    public static final Object getUserLbsPrivacy(@NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_get_user_lbs_privacy(), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Takes no input besides the continuation. It starts a different native function but shares
     * every lambda with the rest of the class.
     */
    @JvmStatic
    @Nullable
    public static final Object pushSettingGet(@NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_push_setting_get(), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * settingMode is an int and setParam is a String. They are lowered in that order, which is the
     * positional order of the native start call's parameters.
     */
    @JvmStatic
    @Nullable
    public static final Object pushSettingSet(int settingMode, @NonNull String setParam, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // The int is lowered with FfiConverterInt and the string with FfiConverterString.
        // Reordering the two would not compile cleanly here, since their lowered forms go to
        // differently typed native parameters.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_push_setting_set(FfiConverterInt.INSTANCE.lower(settingMode), FfiConverterString.INSTANCE.lower(setParam)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return FfiConverterString.INSTANCE.lift(it);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * uhead is a plain int lowered with FfiConverterInt. Any value, including zero or negative
     * numbers, is passed straight to the native side without a range check.
     */
    @JvmStatic
    @Nullable
    public static final Object pushSystemOnOff(int uhead, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_push_system_on_off(FfiConverterInt.INSTANCE.lower(uhead)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * userId is lowered first and status second, matching the native start call's parameter order.
     */
    @JvmStatic
    @Nullable
    public static final Object setFriendStatus(@NonNull String userId, int status, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // The method parameter status is used here for lowering. Because of that, the completion
        // lambda below cannot reuse the name status for its own parameter.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_set_friend_status(FfiConverterString.INSTANCE.lower(userId), FfiConverterInt.INSTANCE.lower(status)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status2) -> {
            Intrinsics.checkNotNullParameter(status2, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status2);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Same shape as setFriendStatus: a userId string is lowered first and an int status second.
     * The native start function is different.
     */
    @JvmStatic
    @Nullable
    public static final Object setRoamStatus(@NonNull String userId, int status, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_set_roam_status(FfiConverterString.INSTANCE.lower(userId), FfiConverterInt.INSTANCE.lower(status)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status2) -> {
            Intrinsics.checkNotNullParameter(status2, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status2);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Two ints are lowered in order, lbsPrivacy first and param second. Swapping the arguments at
     * a call site would compile silently, because both are int.
     */
    @JvmStatic
    @Nullable
    public static final Object setUserLbsPrivacy(int lbsPrivacy, int param, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // Each int goes through its own FfiConverterInt.lower call inside the native start call's
        // argument list, left to right.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_set_user_lbs_privacy(FfiConverterInt.INSTANCE.lower(lbsPrivacy), FfiConverterInt.INSTANCE.lower(param)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return FfiConverterString.INSTANCE.lift(it);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Takes four strings that are lowered left to right: timestamp, ext, scene, entrance.
     * timestamp is a String rather than a number, so no parsing or range checking happens on the
     * Java side.
     */
    @JvmStatic
    @Nullable
    public static final Object submitUserClickEvent(@NonNull String timestamp, @NonNull String ext, @NonNull String scene, @NonNull String entrance, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // All four strings have the same type, so mixing up their order at a call site compiles
        // without error and sends the values to the wrong native positions.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_submit_user_click_event(FfiConverterString.INSTANCE.lower(timestamp), FfiConverterString.INSTANCE.lower(ext), FfiConverterString.INSTANCE.lower(scene), FfiConverterString.INSTANCE.lower(entrance)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * setting is a single int lowered with FfiConverterInt. It is the only argument to the native
     * start call.
     */
    @JvmStatic
    @Nullable
    public static final Object updateUserLbsPrivacy(int setting, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // Completion, freeing and lifting are identical to the other methods. Only the started
        // native function and its single int argument are specific to this method.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_update_user_lbs_privacy(FfiConverterInt.INSTANCE.lower(setting)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Takes two strings lowered in order: privacySet first, type second. Since both are strings, a
     * swapped call compiles without error.
     */
    @JvmStatic
    @Nullable
    public static final Object updateUserPrivacy(@NonNull String privacySet, @NonNull String type, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // Each string is lowered separately through FfiConverterString before the native start
        // call runs.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_update_user_privacy(FfiConverterString.INSTANCE.lower(privacySet), FfiConverterString.INSTANCE.lower(type)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * Takes no input besides the continuation. The native start call receives no arguments.
     */
    @JvmStatic
    @Nullable
    public static final Object userPrivacySettings(@NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_user_privacy_settings(), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }

    /**
     * param is a single int lowered with FfiConverterInt and passed without a range check. The
     * String result comes back through $completion, like every other method here.
     */
    @JvmStatic
    @Nullable
    public static final Object userPrivacySettingsChange(int param, @NonNull Continuation<? super String> $completion) throws SettingsCrdkException {
        // This is the final method of the class and follows the same sequence as the others: start
        // the future, then hand poll, complete, free and lift to uniffiRustCallAsync with
        // SettingsCrdkException.ErrorHandler.
        return InterfaceSettingsKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_interface_settings_fn_func_user_privacy_settings_change(FfiConverterInt.INSTANCE.lower(param)), (l, callback, l1) -> {
            Intrinsics.checkNotNullParameter(callback, "callback");
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_poll_rust_buffer(l, callback, l1);
            return Unit.INSTANCE;
        }, (l, status) -> {
            Intrinsics.checkNotNullParameter(status, "continuation");
            return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_complete_rust_buffer(l, status);
        }, l -> {
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_interface_settings_rust_future_free_rust_buffer(l);
            return Unit.INSTANCE;
        }, value -> {
            Intrinsics.checkNotNullParameter(value, "it");
            return FfiConverterString.INSTANCE.lift(value);
        }, SettingsCrdkException.ErrorHandler, $completion);
    }
}
