/*
 * Exposes values held inside a native library to JVM callers as pairs of static fetch and store
 * methods, with each value carried across a UniFFI boundary. Every method follows the same
 * sequence: get the library handle from UniffiLib.Companion, create a new UniffiRustCallStatus,
 * call the matching native function with that status, then pass the status to
 * GlobalEnvFfiKt.uniffiCheckCallStatus along with the null error handler. Fetch methods lift the
 * native result into a String, boolean, long or double only after that check passes. Store methods
 * lower their argument with the matching converter first and return nothing. Every fetch method
 * has a store counterpart of the same value type, and this class keeps no copy of any value.
 */
package com.zalvotec.sdk.uniffi.env;

import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

/**
 * Singleton whose only state is INSTANCE. Every operation is a static method, so Java callers
 * invoke GlobalEnvFfi.fetchLang() directly. No fetched value is cached, so every call reaches the
 * native library again.
 */
@SourceDebugExtension("SMAP\nGlobalEnvFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GlobalEnvFfi.kt\ncom/wodi/sdk/uniffi/env/GlobalEnvFfi\n+ 2 GlobalEnvFfi.kt\ncom/wodi/sdk/uniffi/env/GlobalEnvFfiKt\n*L\n1#1,2851:1\n287#2:2852\n251#2,4:2853\n287#2:2857\n251#2,4:2858\n287#2:2862\n251#2,4:2863\n287#2:2867\n251#2,4:2868\n287#2:2872\n251#2,4:2873\n287#2:2877\n251#2,4:2878\n287#2:2882\n251#2,4:2883\n287#2:2887\n251#2,4:2888\n287#2:2892\n251#2,4:2893\n287#2:2897\n251#2,4:2898\n287#2:2902\n251#2,4:2903\n287#2:2907\n251#2,4:2908\n287#2:2912\n251#2,4:2913\n287#2:2917\n251#2,4:2918\n287#2:2922\n251#2,4:2923\n287#2:2927\n251#2,4:2928\n287#2:2932\n251#2,4:2933\n287#2:2937\n251#2,4:2938\n287#2:2942\n251#2,4:2943\n287#2:2947\n251#2,4:2948\n287#2:2952\n251#2,4:2953\n287#2:2957\n251#2,4:2958\n287#2:2962\n251#2,4:2963\n287#2:2967\n251#2,4:2968\n287#2:2972\n251#2,4:2973\n287#2:2977\n251#2,4:2978\n287#2:2982\n251#2,4:2983\n287#2:2987\n251#2,4:2988\n287#2:2992\n251#2,4:2993\n287#2:2997\n251#2,4:2998\n287#2:3002\n251#2,4:3003\n287#2:3007\n251#2,4:3008\n287#2:3012\n251#2,4:3013\n287#2:3017\n251#2,4:3018\n287#2:3022\n251#2,4:3023\n287#2:3027\n251#2,4:3028\n287#2:3032\n251#2,4:3033\n287#2:3037\n251#2,4:3038\n287#2:3042\n251#2,4:3043\n287#2:3047\n251#2,4:3048\n287#2:3052\n251#2,4:3053\n287#2:3057\n251#2,4:3058\n287#2:3062\n251#2,4:3063\n287#2:3067\n251#2,4:3068\n287#2:3072\n251#2,4:3073\n287#2:3077\n251#2,4:3078\n287#2:3082\n251#2,4:3083\n287#2:3087\n251#2,4:3088\n287#2:3092\n251#2,4:3093\n287#2:3097\n251#2,4:3098\n287#2:3102\n251#2,4:3103\n287#2:3107\n251#2,4:3108\n287#2:3112\n251#2,4:3113\n287#2:3117\n251#2,4:3118\n287#2:3122\n251#2,4:3123\n287#2:3127\n251#2,4:3128\n287#2:3132\n251#2,4:3133\n287#2:3137\n251#2,4:3138\n287#2:3142\n251#2,4:3143\n287#2:3147\n251#2,4:3148\n287#2:3152\n251#2,4:3153\n287#2:3157\n251#2,4:3158\n287#2:3162\n251#2,4:3163\n287#2:3167\n251#2,4:3168\n287#2:3172\n251#2,4:3173\n287#2:3177\n251#2,4:3178\n287#2:3182\n251#2,4:3183\n287#2:3187\n251#2,4:3188\n287#2:3192\n251#2,4:3193\n287#2:3197\n251#2,4:3198\n287#2:3202\n251#2,4:3203\n287#2:3207\n251#2,4:3208\n287#2:3212\n251#2,4:3213\n287#2:3217\n251#2,4:3218\n287#2:3222\n251#2,4:3223\n287#2:3227\n251#2,4:3228\n287#2:3232\n251#2,4:3233\n287#2:3237\n251#2,4:3238\n287#2:3242\n251#2,4:3243\n287#2:3247\n251#2,4:3248\n287#2:3252\n251#2,4:3253\n287#2:3257\n251#2,4:3258\n287#2:3262\n251#2,4:3263\n287#2:3267\n251#2,4:3268\n287#2:3272\n251#2,4:3273\n287#2:3277\n251#2,4:3278\n287#2:3282\n251#2,4:3283\n287#2:3287\n251#2,4:3288\n287#2:3292\n251#2,4:3293\n287#2:3297\n251#2,4:3298\n287#2:3302\n251#2,4:3303\n287#2:3307\n251#2,4:3308\n287#2:3312\n251#2,4:3313\n287#2:3317\n251#2,4:3318\n287#2:3322\n251#2,4:3323\n287#2:3327\n251#2,4:3328\n287#2:3332\n251#2,4:3333\n287#2:3337\n251#2,4:3338\n287#2:3342\n251#2,4:3343\n287#2:3347\n251#2,4:3348\n287#2:3352\n251#2,4:3353\n287#2:3357\n251#2,4:3358\n287#2:3362\n251#2,4:3363\n287#2:3367\n251#2,4:3368\n287#2:3372\n251#2,4:3373\n287#2:3377\n251#2,4:3378\n*S KotlinDebug\n*F\n+ 1 GlobalEnvFfi.kt\ncom/wodi/sdk/uniffi/env/GlobalEnvFfi\n*L\n1949#1:2852\n1949#1:2853,4\n1958#1:2857\n1958#1:2858,4\n1967#1:2862\n1967#1:2863,4\n1976#1:2867\n1976#1:2868,4\n1985#1:2872\n1985#1:2873,4\n1994#1:2877\n1994#1:2878,4\n2003#1:2882\n2003#1:2883,4\n2012#1:2887\n2012#1:2888,4\n2021#1:2892\n2021#1:2893,4\n2030#1:2897\n2030#1:2898,4\n2039#1:2902\n2039#1:2903,4\n2048#1:2907\n2048#1:2908,4\n2057#1:2912\n2057#1:2913,4\n2066#1:2917\n2066#1:2918,4\n2075#1:2922\n2075#1:2923,4\n2084#1:2927\n2084#1:2928,4\n2093#1:2932\n2093#1:2933,4\n2102#1:2937\n2102#1:2938,4\n2111#1:2942\n2111#1:2943,4\n2120#1:2947\n2120#1:2948,4\n2129#1:2952\n2129#1:2953,4\n2138#1:2957\n2138#1:2958,4\n2147#1:2962\n2147#1:2963,4\n2156#1:2967\n2156#1:2968,4\n2165#1:2972\n2165#1:2973,4\n2174#1:2977\n2174#1:2978,4\n2183#1:2982\n2183#1:2983,4\n2192#1:2987\n2192#1:2988,4\n2201#1:2992\n2201#1:2993,4\n2210#1:2997\n2210#1:2998,4\n2219#1:3002\n2219#1:3003,4\n2228#1:3007\n2228#1:3008,4\n2237#1:3012\n2237#1:3013,4\n2246#1:3017\n2246#1:3018,4\n2255#1:3022\n2255#1:3023,4\n2264#1:3027\n2264#1:3028,4\n2273#1:3032\n2273#1:3033,4\n2282#1:3037\n2282#1:3038,4\n2291#1:3042\n2291#1:3043,4\n2300#1:3047\n2300#1:3048,4\n2309#1:3052\n2309#1:3053,4\n2318#1:3057\n2318#1:3058,4\n2327#1:3062\n2327#1:3063,4\n2336#1:3067\n2336#1:3068,4\n2345#1:3072\n2345#1:3073,4\n2354#1:3077\n2354#1:3078,4\n2363#1:3082\n2363#1:3083,4\n2372#1:3087\n2372#1:3088,4\n2381#1:3092\n2381#1:3093,4\n2390#1:3097\n2390#1:3098,4\n2399#1:3102\n2399#1:3103,4\n2408#1:3107\n2408#1:3108,4\n2417#1:3112\n2417#1:3113,4\n2426#1:3117\n2426#1:3118,4\n2434#1:3122\n2434#1:3123,4\n2442#1:3127\n2442#1:3128,4\n2450#1:3132\n2450#1:3133,4\n2458#1:3137\n2458#1:3138,4\n2466#1:3142\n2466#1:3143,4\n2474#1:3147\n2474#1:3148,4\n2482#1:3152\n2482#1:3153,4\n2490#1:3157\n2490#1:3158,4\n2498#1:3162\n2498#1:3163,4\n2506#1:3167\n2506#1:3168,4\n2514#1:3172\n2514#1:3173,4\n2522#1:3177\n2522#1:3178,4\n2530#1:3182\n2530#1:3183,4\n2538#1:3187\n2538#1:3188,4\n2546#1:3192\n2546#1:3193,4\n2554#1:3197\n2554#1:3198,4\n2562#1:3202\n2562#1:3203,4\n2570#1:3207\n2570#1:3208,4\n2578#1:3212\n2578#1:3213,4\n2586#1:3217\n2586#1:3218,4\n2594#1:3222\n2594#1:3223,4\n2602#1:3227\n2602#1:3228,4\n2610#1:3232\n2610#1:3233,4\n2618#1:3237\n2618#1:3238,4\n2626#1:3242\n2626#1:3243,4\n2634#1:3247\n2634#1:3248,4\n2642#1:3252\n2642#1:3253,4\n2650#1:3257\n2650#1:3258,4\n2658#1:3262\n2658#1:3263,4\n2666#1:3267\n2666#1:3268,4\n2674#1:3272\n2674#1:3273,4\n2682#1:3277\n2682#1:3278,4\n2690#1:3282\n2690#1:3283,4\n2698#1:3287\n2698#1:3288,4\n2706#1:3292\n2706#1:3293,4\n2714#1:3297\n2714#1:3298,4\n2722#1:3302\n2722#1:3303,4\n2730#1:3307\n2730#1:3308,4\n2738#1:3312\n2738#1:3313,4\n2746#1:3317\n2746#1:3318,4\n2754#1:3322\n2754#1:3323,4\n2762#1:3327\n2762#1:3328,4\n2770#1:3332\n2770#1:3333,4\n2778#1:3337\n2778#1:3338,4\n2786#1:3342\n2786#1:3343,4\n2794#1:3347\n2794#1:3348,4\n2802#1:3352\n2802#1:3353,4\n2810#1:3357\n2810#1:3358,4\n2818#1:3362\n2818#1:3363,4\n2826#1:3367\n2826#1:3368,4\n2834#1:3372\n2834#1:3373,4\n2842#1:3377\n2842#1:3378,4\n*E\n")
public final class GlobalEnvFfi {

    // The single instance, created when the class is initialised. None of the methods read it,
    // because they are all static and use no instance fields.
    @NonNull
    public static final GlobalEnvFfi INSTANCE = new GlobalEnvFfi();

    // Private so that INSTANCE stays the only instance.
    private GlobalEnvFfi() {
    }

    // Reads the accept-language string from the native side. The native function returns it packed
    // in a RustBuffer, and the declared @NonNull result means callers receive a String, never
    // null.
    @JvmStatic
    @NonNull
    public static final String fetchAcceptLanguage() {
        // The string converter is taken first but used only at the end, where it decodes the
        // returned buffer's UTF-8 bytes into a Java String; for example, a buffer whose bytes
        // spell en-US becomes the string en-US.
        FfiConverterString string = FfiConverterString.INSTANCE;
        // The null handler is used because this native function declares no typed error, so the
        // status check has no domain exception to map a failure onto.
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // A new status object for each call keeps each call's outcome separate, so concurrent
        // callers never write into the same status.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The native function reports success or failure through status and returns the string
        // buffer as its value. The library handle is looked up on every call, never held by this
        // class.
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_accept_language(status);
        // The check runs before lifting, so a reported failure stops the method before the
        // returned buffer is decoded as if it held a valid string.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the access-token string. Nothing is cached here, so every call asks the native library
    // afresh and a later storeAccessToken is visible on the next fetch.
    @JvmStatic
    @NonNull
    public static final String fetchAccessToken() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // Same per-call status pattern as the other getters; reusing one status across calls would
        // risk one call's error code being read as another's.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_access_token(status);
        // A failed native call surfaces here, and the buffer in value is then never lifted.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the apkabi string. This is the read side of storeApkabi, and it uses the same string
    // converter in the opposite direction: lift here, lower there.
    @JvmStatic
    @NonNull
    public static final String fetchApkabi() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_apkabi(status);
        // Check first, then decode; swapping these two steps would decode a buffer from a call
        // that may have failed.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the app id string through the shared sequence: new status, native call, status check,
    // then lift.
    @JvmStatic
    @NonNull
    public static final String fetchAppId() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_app_id(status);
        // If this check throws, the method never returns, so callers see either a decoded string
        // or an exception, never a partial value.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the app key string. The getter takes no arguments, so the only input to the native
    // call is the status it fills in.
    @JvmStatic
    @NonNull
    public static final String fetchAppKey() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_app_key(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the app short version string, which is kept separately from the one read by
    // fetchAppVersion and has its own native function and its own setter.
    @JvmStatic
    @NonNull
    public static final String fetchAppShortVersion() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_app_short_version(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the app version string. It shares no Java-side state with fetchAppShortVersion or
    // fetchVersion; each reads its own native slot.
    @JvmStatic
    @NonNull
    public static final String fetchAppVersion() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_app_version(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the bundle id string via its dedicated native function, then decodes the returned
    // buffer after the status check.
    @JvmStatic
    @NonNull
    public static final String fetchBundleId() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_bundle_id(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the centaur base url string. The value is returned exactly as decoded; no URL parsing
    // or validation happens on this side.
    @JvmStatic
    @NonNull
    public static final String fetchCentaurBaseUrl() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_centaur_base_url(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the channel id string, the counterpart of storeChannelId.
    @JvmStatic
    @NonNull
    public static final String fetchChannelId() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_channel_id(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the device id string. It uses a different native function from fetchTxDeviceId, so the
    // two can hold different values.
    @JvmStatic
    @NonNull
    public static final String fetchDeviceId() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_device_id(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the device info string. The content is opaque here: whatever bytes the native side
    // holds are decoded as one string.
    @JvmStatic
    @NonNull
    public static final String fetchDeviceInfo() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_device_info(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the device model string through the standard check-then-lift sequence.
    @JvmStatic
    @NonNull
    public static final String fetchDeviceModel() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_device_model(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the display name string and returns it as decoded, with no trimming or other changes.
    @JvmStatic
    @NonNull
    public static final String fetchDisplayName() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_display_name(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the hwcb string from its own native slot.
    @JvmStatic
    @NonNull
    public static final String fetchHwcb() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_hwcb(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the idfa string, the read half of the storeIdfa pair.
    @JvmStatic
    @NonNull
    public static final String fetchIdfa() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_idfa(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the imei string. Like every string getter here it is declared @NonNull, because lift
    // always produces a String object once the check has passed.
    @JvmStatic
    @NonNull
    public static final String fetchImei() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_imei(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads a boolean flag. The native function returns a single byte rather than a buffer, so
    // there is nothing to decode beyond turning that byte into true or false.
    @JvmStatic
    public static final boolean fetchIsDebug() {
        // The boolean converter maps the native byte to a Java boolean; under the UniFFI
        // convention byte 1 becomes true and byte 0 becomes false.
        FfiConverterBoolean fcb = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Holds the raw byte exactly as the native function returned it, before any conversion.
        byte uniffi_global_env_ffi_fn_func_fetch_is_debug = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_is_debug(status);
        // As with the string getters, the flag is trusted only after the status check; a failed
        // call throws here instead of yielding a default false.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        // Conversion is the last step, so the caller sees the flag only after a successful call.
        return fcb.lift(uniffi_global_env_ffi_fn_func_fetch_is_debug);
    }

    // Reads the is-product flag. It has its own native function and is independent of
    // fetchIsDebug, so any combination of the two flags can be returned.
    @JvmStatic
    public static final boolean fetchIsProduct() {
        FfiConverterBoolean fcb = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The raw byte for the flag; it is converted only after the check below passes.
        byte uniffi_global_env_ffi_fn_func_fetch_is_product = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_is_product(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return fcb.lift(uniffi_global_env_ffi_fn_func_fetch_is_product);
    }

    // Reads the lang string. It is a separate native slot from the one read by
    // fetchAcceptLanguage, even though both hold text.
    @JvmStatic
    @NonNull
    public static final String fetchLang() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_lang(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the local debug trace string. The call is made the same way whether or not the debug
    // flag read by fetchIsDebug is set.
    @JvmStatic
    @NonNull
    public static final String fetchLocalDebugTrace() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_local_debug_trace(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the manufacturer string, the read side of storeManufacturer.
    @JvmStatic
    @NonNull
    public static final String fetchManufacturer() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_manufacturer(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the network base url string, returned exactly as the native side holds it.
    @JvmStatic
    @NonNull
    public static final String fetchNetworkBaseUrl() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_network_base_url(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads a 64-bit signed value. The native function returns a plain long, so no buffer is
    // involved and lifting is a direct mapping.
    @JvmStatic
    public static final long fetchNetworkType() {
        // Under the UniFFI convention the long converter passes the value through unchanged; a
        // native result of 4 comes back as 4L.
        FfiConverterLong fcl = FfiConverterLong.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The raw 64-bit result, kept as returned until the status check has passed.
        long uniffi_global_env_ffi_fn_func_fetch_network_type = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_network_type(status);
        // A failure reported by the native side throws here, so a zero or leftover number is never
        // returned as a valid network type.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        // Lifting comes after the check so that the number reaches the caller only from a
        // successful call.
        return fcl.lift(uniffi_global_env_ffi_fn_func_fetch_network_type);
    }

    // Reads the oald string using the same string-returning sequence as the other text getters.
    @JvmStatic
    @NonNull
    public static final String fetchOald() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_oald(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the os version string. Values such as 14 or 14.1 arrive as text; nothing here parses
    // them into numbers.
    @JvmStatic
    @NonNull
    public static final String fetchOsVersion() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_os_version(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the patch version string, which is kept apart from the app version values and has its
    // own native function.
    @JvmStatic
    @NonNull
    public static final String fetchPatchVersion() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_patch_version(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the pf api version string, paired with storePfApiVersion.
    @JvmStatic
    @NonNull
    public static final String fetchPfApiVersion() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_pf_api_version(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the pf application key string. It is a different slot from the one read by
    // fetchAppKey.
    @JvmStatic
    @NonNull
    public static final String fetchPfApplicationKey() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_pf_application_key(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the pf token string. Its native slot is separate from the one read by
    // fetchAccessToken.
    @JvmStatic
    @NonNull
    public static final String fetchPfToken() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_pf_token(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the real name state as a 64-bit signed number rather than a flag, so any long value
    // can be stored and read back, not only 0 or 1.
    @JvmStatic
    public static final long fetchRealNameState() {
        FfiConverterLong fcl = FfiConverterLong.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The raw number is held until the check passes, then lifted; a value of 2 stored natively
        // is returned as 2L.
        long uniffi_global_env_ffi_fn_func_fetch_real_name_state = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_real_name_state(status);
        // A failure throws before the number is lifted, so it is never returned as if it were
        // valid.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return fcl.lift(uniffi_global_env_ffi_fn_func_fetch_real_name_state);
    }

    // Reads the region string through the standard check-then-lift sequence.
    @JvmStatic
    @NonNull
    public static final String fetchRegion() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_region(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the sandbox external root path string. The path is not checked or normalised here.
    @JvmStatic
    @NonNull
    public static final String fetchSandboxExternalRootPath() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_sandbox_external_root_path(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the sandbox inner files path string; its native slot is separate from the inner root
    // path slot.
    @JvmStatic
    @NonNull
    public static final String fetchSandboxInnerFilesPath() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_sandbox_inner_files_path(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the sandbox inner root path string, paired with storeSandboxInnerRootPath.
    @JvmStatic
    @NonNull
    public static final String fetchSandboxInnerRootPath() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_sandbox_inner_root_path(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads a double. The native function returns the value directly, so fractional values
    // survive: a stored 812.5 is read back as 812.5.
    @JvmStatic
    public static final double fetchScreenHeight() {
        // Under the UniFFI convention the double converter is an identity mapping, so special
        // values such as NaN pass through without change.
        FfiConverterDouble fcd = FfiConverterDouble.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The raw double from the native side, kept until the status check has passed.
        double uniffi_global_env_ffi_fn_func_fetch_screen_height = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_screen_height(status);
        // Only after this check passes is the double trusted; a failed call throws here rather
        // than returning 0.0.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        // Conversion comes last, after the check has passed.
        return fcd.lift(uniffi_global_env_ffi_fn_func_fetch_screen_height);
    }

    // Reads the screen pixel height double. It is kept separately from the value read by
    // fetchScreenHeight, so the two can differ, for example by a scale factor.
    @JvmStatic
    public static final double fetchScreenPixelHeight() {
        FfiConverterDouble fcd = FfiConverterDouble.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        double uniffi_global_env_ffi_fn_func_fetch_screen_pixel_height = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_screen_pixel_height(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return fcd.lift(uniffi_global_env_ffi_fn_func_fetch_screen_pixel_height);
    }

    // Reads the screen pixel width double, the width counterpart of fetchScreenPixelHeight.
    @JvmStatic
    public static final double fetchScreenPixelWidth() {
        FfiConverterDouble fcd = FfiConverterDouble.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        double uniffi_global_env_ffi_fn_func_fetch_screen_pixel_width = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_screen_pixel_width(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return fcd.lift(uniffi_global_env_ffi_fn_func_fetch_screen_pixel_width);
    }

    // Reads the screen scacle double, using the same name as the native function.
    @JvmStatic
    public static final double fetchScreenScacle() {
        FfiConverterDouble fcd = FfiConverterDouble.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        double uniffi_global_env_ffi_fn_func_fetch_screen_scacle = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_screen_scacle(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return fcd.lift(uniffi_global_env_ffi_fn_func_fetch_screen_scacle);
    }

    // Reads the screen width double, separate from the pixel width slot.
    @JvmStatic
    public static final double fetchScreenWidth() {
        FfiConverterDouble fcd = FfiConverterDouble.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        double uniffi_global_env_ffi_fn_func_fetch_screen_width = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_screen_width(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return fcd.lift(uniffi_global_env_ffi_fn_func_fetch_screen_width);
    }

    // Reads the skin id string, paired with storeSkinId.
    @JvmStatic
    @NonNull
    public static final String fetchSkinId() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_skin_id(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the socket debug cer path string. This is a different native slot from the V1 variant
    // below.
    @JvmStatic
    @NonNull
    public static final String fetchSocketDebugCerPath() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_socket_debug_cer_path(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the V1 socket debug cer path string. It has its own native function, so it does not
    // fall back to the value read by fetchSocketDebugCerPath.
    @JvmStatic
    @NonNull
    public static final String fetchSocketDebugCerPathV1() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_socket_debug_cer_path_v1(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the socket online cer path string, separate from both debug paths.
    @JvmStatic
    @NonNull
    public static final String fetchSocketOnlineCerPath() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_socket_online_cer_path(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the V1 socket online cer path string from its own native slot.
    @JvmStatic
    @NonNull
    public static final String fetchSocketOnlineCerPathV1() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_socket_online_cer_path_v1(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the spds string through the shared string-returning sequence.
    @JvmStatic
    @NonNull
    public static final String fetchSpds() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_spds(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the teenager mode value as a 64-bit signed number, not a boolean, so values beyond 0
    // and 1 are returned as stored.
    @JvmStatic
    public static final long fetchTeenagerMode() {
        FfiConverterLong fcl = FfiConverterLong.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The raw long stays unconverted until the status has been checked.
        long uniffi_global_env_ffi_fn_func_fetch_teenager_mode = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_teenager_mode(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return fcl.lift(uniffi_global_env_ffi_fn_func_fetch_teenager_mode);
    }

    // Reads the boolean behind the native tf function, lifted from a single byte like the other
    // two flag getters.
    @JvmStatic
    public static final boolean fetchTf() {
        FfiConverterBoolean fcb = FfiConverterBoolean.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The raw flag byte; it becomes a Java boolean only after the check passes.
        byte uniffi_global_env_ffi_fn_func_fetch_tf = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_tf(status);
        // The flag is returned only after this check passes, so a failed call cannot be mistaken
        // for false.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return fcb.lift(uniffi_global_env_ffi_fn_func_fetch_tf);
    }

    // Reads the ticket string, paired with storeTicket.
    @JvmStatic
    @NonNull
    public static final String fetchTicket() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_ticket(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the tx device id string. It comes from a different native function than fetchDeviceId.
    @JvmStatic
    @NonNull
    public static final String fetchTxDeviceId() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_tx_device_id(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the string behind the native ua function, decoded from its buffer after the check.
    @JvmStatic
    @NonNull
    public static final String fetchUa() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_ua(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the uid string as text, so no numeric range applies to it on this side.
    @JvmStatic
    @NonNull
    public static final String fetchUid() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_uid(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Reads the version string. It is separate from the app version, short version and patch
    // version slots.
    @JvmStatic
    @NonNull
    public static final String fetchVersion() {
        FfiConverterString string = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_fetch_version(status);
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
        return string.lift(value);
    }

    // Writes the accept-language string into the native side. The method returns only after the
    // status check, so a failed write raises an exception instead of passing silently.
    @JvmStatic
    public static final void storeAcceptLanguage(@NonNull String val) {
        // Java callers can pass null despite the annotation; this line rejects it with a
        // NullPointerException that names val, before any buffer is built or the native function
        // runs.
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The string is lowered into a RustBuffer while the call's arguments are evaluated, so any
        // encoding step happens before the native function is entered.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_accept_language(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        // Because the method returns void, this check is the only way a failed store reaches the
        // caller.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the access-token string. It uses the same converter as fetchAccessToken, so a string
    // stored here can be read back by it.
    @JvmStatic
    public static final void storeAccessToken(@NonNull String val) {
        // A null argument stops here, so the native side is never called with a missing token.
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_access_token(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        // This check runs after the native call, so a reported failure throws before the method
        // returns.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the apkabi string into its native slot.
    @JvmStatic
    public static final void storeApkabi(@NonNull String val) {
        // A null is rejected before lowering, which would otherwise be handed a null string.
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_apkabi(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the app id string, the write half of the fetchAppId pair.
    @JvmStatic
    public static final void storeAppId(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_app_id(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        // Without this check a failed native write would go unnoticed, because there is no return
        // value to inspect.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the app key string. It targets a different native slot than storePfApplicationKey.
    @JvmStatic
    public static final void storeAppKey(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_app_key(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the app short version string, independent of storeAppVersion.
    @JvmStatic
    public static final void storeAppShortVersion(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_app_short_version(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the app version string. The value is passed as given; no version format is enforced
    // here.
    @JvmStatic
    public static final void storeAppVersion(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_app_version(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the bundle id string through the standard null check, lower, native call and status
    // check.
    @JvmStatic
    public static final void storeBundleId(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_bundle_id(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the centaur base url string without validating it as a URL.
    @JvmStatic
    public static final void storeCentaurBaseUrl(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_centaur_base_url(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the channel id string.
    @JvmStatic
    public static final void storeChannelId(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_channel_id(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the device id string. It does not affect the separate tx device id slot.
    @JvmStatic
    public static final void storeDeviceId(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_device_id(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the device info string; its content is opaque to this class.
    @JvmStatic
    public static final void storeDeviceInfo(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_device_info(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the device model string.
    @JvmStatic
    public static final void storeDeviceModel(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_device_model(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the display name string exactly as given.
    @JvmStatic
    public static final void storeDisplayName(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_display_name(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the hwcb string into its native slot.
    @JvmStatic
    public static final void storeHwcb(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_hwcb(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the idfa string.
    @JvmStatic
    public static final void storeIdfa(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_idfa(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the imei string. An empty string passes the null check and is stored as it is.
    @JvmStatic
    public static final void storeImei(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_imei(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the is-debug flag. A primitive boolean cannot be null, so unlike the string setters
    // there is no parameter check.
    @JvmStatic
    public static final void storeIsDebug(boolean val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Under the UniFFI convention the flag is lowered to one byte, 1 for true and 0 for false,
        // which is the form fetchIsDebug lifts back.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_is_debug(FfiConverterBoolean.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        // A failure is still checked even though a single byte write is simple, because the native
        // function can still report an error through status.
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the is-product flag, independent of the is-debug flag.
    @JvmStatic
    public static final void storeIsProduct(boolean val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_is_product(FfiConverterBoolean.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the lang string, a separate slot from the accept language.
    @JvmStatic
    public static final void storeLang(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_lang(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the local debug trace string.
    @JvmStatic
    public static final void storeLocalDebugTrace(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_local_debug_trace(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the manufacturer string.
    @JvmStatic
    public static final void storeManufacturer(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_manufacturer(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the network base url string, stored as text without parsing.
    @JvmStatic
    public static final void storeNetworkBaseUrl(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_network_base_url(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the network type as a 64-bit signed number. A primitive long needs no null check, and
    // the full long range, negatives included, is passed through.
    @JvmStatic
    public static final void storeNetworkType(long val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Under the UniFFI convention the long converter passes the value unchanged, so
        // storeNetworkType(3L) hands 3 to the native function.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_network_type(FfiConverterLong.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the oald string.
    @JvmStatic
    public static final void storeOald(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_oald(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the os version string as given.
    @JvmStatic
    public static final void storeOsVersion(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_os_version(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the patch version string.
    @JvmStatic
    public static final void storePatchVersion(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_patch_version(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the pf api version string.
    @JvmStatic
    public static final void storePfApiVersion(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_pf_api_version(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the pf application key string, which is separate from the app key slot.
    @JvmStatic
    public static final void storePfApplicationKey(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_pf_application_key(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the pf token string, which is separate from the access token slot.
    @JvmStatic
    public static final void storePfToken(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_pf_token(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the real name state as a long; storeRealNameState(2L) passes 2 through unchanged, so
    // fetchRealNameState can return more than two states.
    @JvmStatic
    public static final void storeRealNameState(long val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_real_name_state(FfiConverterLong.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the region string.
    @JvmStatic
    public static final void storeRegion(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_region(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the sandbox external root path string; no check is made that the path exists.
    @JvmStatic
    public static final void storeSandboxExternalRootPath(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_sandbox_external_root_path(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the sandbox inner files path string.
    @JvmStatic
    public static final void storeSandboxInnerFilesPath(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_sandbox_inner_files_path(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the sandbox inner root path string.
    @JvmStatic
    public static final void storeSandboxInnerRootPath(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_sandbox_inner_root_path(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the screen height as a double. There is no null check because the parameter is
    // primitive, and the value is passed through as given, so 812.5 stays 812.5.
    @JvmStatic
    public static final void storeScreenHeight(double val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Under the UniFFI convention the double converter does not round or clamp; the exact bits
        // of val reach the native function.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_screen_height(FfiConverterDouble.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the screen pixel height double into a slot that is separate from the screen height.
    @JvmStatic
    public static final void storeScreenPixelHeight(double val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_screen_pixel_height(FfiConverterDouble.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the screen pixel width double.
    @JvmStatic
    public static final void storeScreenPixelWidth(double val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_screen_pixel_width(FfiConverterDouble.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the screen scacle double, named as in its native function.
    @JvmStatic
    public static final void storeScreenScacle(double val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_screen_scacle(FfiConverterDouble.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the screen width double.
    @JvmStatic
    public static final void storeScreenWidth(double val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_screen_width(FfiConverterDouble.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the skin id string.
    @JvmStatic
    public static final void storeSkinId(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_skin_id(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the socket debug cer path string; the V1 variant has its own setter and slot.
    @JvmStatic
    public static final void storeSocketDebugCerPath(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_socket_debug_cer_path(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the V1 socket debug cer path string.
    @JvmStatic
    public static final void storeSocketDebugCerPathV1(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_socket_debug_cer_path_v1(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the socket online cer path string.
    @JvmStatic
    public static final void storeSocketOnlineCerPath(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_socket_online_cer_path(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the V1 socket online cer path string.
    @JvmStatic
    public static final void storeSocketOnlineCerPathV1(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_socket_online_cer_path_v1(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the spds string.
    @JvmStatic
    public static final void storeSpds(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_spds(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the teenager mode as a 64-bit signed number, passed through unchanged, so values
    // other than 0 and 1 are kept.
    @JvmStatic
    public static final void storeTeenagerMode(long val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_teenager_mode(FfiConverterLong.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the flag behind the native tf function. It is lowered to one byte like the other two
    // flag setters, and no null check applies.
    @JvmStatic
    public static final void storeTf(boolean val) {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_tf(FfiConverterBoolean.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the ticket string.
    @JvmStatic
    public static final void storeTicket(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_ticket(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the tx device id string, separate from the device id slot.
    @JvmStatic
    public static final void storeTxDeviceId(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_tx_device_id(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the string for the native ua function.
    @JvmStatic
    public static final void storeUa(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_ua(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the uid string; it is text, so any characters are accepted.
    @JvmStatic
    public static final void storeUid(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_uid(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }

    // Writes the version string. It follows the same null check, lower, native call and status
    // check sequence as every other string setter.
    @JvmStatic
    public static final void storeVersion(@NonNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_global_env_ffi_fn_func_store_version(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        GlobalEnvFfiKt.uniffiCheckCallStatus(handler, status);
    }
}
