/*
 * Exposes native configuration values to Java callers as static methods, each of which makes one
 * UniFFI call into the Rust library through the UniffiLib binding and converts the raw result into
 * a Java value. Nearly every method follows the same steps: take the converter for the return
 * type, create a fresh UniffiRustCallStatus, call the native function with that status, check the
 * status, and only then lift the result. Plain ints come back by value, while strings, lists, maps
 * and records come back in a RustBuffer that the matching converter decodes. fetchPublicConfig is
 * the one asynchronous call and is driven as a Rust future through poll, complete and free
 * callbacks. storagePublicConfig, mqttinfoForTopic and mqttinfoForTopic1 are the methods that send
 * a lowered string argument into native code.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPublickFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PublickFfi.kt\ncom/wodi/sdk/uniffi/publick/PublickFfi\n+ 2 PublickFfi.kt\ncom/wodi/sdk/uniffi/publick/PublickFfiKt\n*L\n1#1,2366:1\n294#2:2367\n258#2,4:2368\n294#2:2372\n258#2,4:2373\n294#2:2377\n258#2,4:2378\n294#2:2382\n258#2,4:2383\n294#2:2387\n258#2,4:2388\n294#2:2392\n258#2,4:2393\n294#2:2397\n258#2,4:2398\n294#2:2402\n258#2,4:2403\n294#2:2407\n258#2,4:2408\n294#2:2412\n258#2,4:2413\n294#2:2417\n258#2,4:2418\n294#2:2422\n258#2,4:2423\n294#2:2427\n258#2,4:2428\n294#2:2432\n258#2,4:2433\n294#2:2437\n258#2,4:2438\n294#2:2442\n258#2,4:2443\n294#2:2447\n258#2,4:2448\n294#2:2452\n258#2,4:2453\n294#2:2457\n258#2,4:2458\n294#2:2462\n258#2,4:2463\n294#2:2467\n258#2,4:2468\n294#2:2472\n258#2,4:2473\n294#2:2477\n258#2,4:2478\n294#2:2482\n258#2,4:2483\n294#2:2487\n258#2,4:2488\n294#2:2492\n258#2,4:2493\n294#2:2497\n258#2,4:2498\n294#2:2502\n258#2,4:2503\n294#2:2507\n258#2,4:2508\n294#2:2512\n258#2,4:2513\n294#2:2517\n258#2,4:2518\n294#2:2522\n258#2,4:2523\n294#2:2527\n258#2,4:2528\n294#2:2532\n258#2,4:2533\n294#2:2537\n258#2,4:2538\n294#2:2542\n258#2,4:2543\n294#2:2547\n258#2,4:2548\n294#2:2552\n258#2,4:2553\n294#2:2557\n258#2,4:2558\n294#2:2562\n258#2,4:2563\n294#2:2567\n258#2,4:2568\n294#2:2572\n258#2,4:2573\n294#2:2577\n258#2,4:2578\n294#2:2582\n258#2,4:2583\n294#2:2587\n258#2,4:2588\n294#2:2592\n258#2,4:2593\n*S KotlinDebug\n*F\n+ 1 PublickFfi.kt\ncom/wodi/sdk/uniffi/publick/PublickFfi\n*L\n1825#1:2367\n1825#1:2368,4\n1837#1:2372\n1837#1:2373,4\n1849#1:2377\n1849#1:2378,4\n1861#1:2382\n1861#1:2383,4\n1873#1:2387\n1873#1:2388,4\n1885#1:2392\n1885#1:2393,4\n1897#1:2397\n1897#1:2398,4\n1909#1:2402\n1909#1:2403,4\n1921#1:2407\n1921#1:2408,4\n1930#1:2412\n1930#1:2413,4\n1952#1:2417\n1952#1:2418,4\n1964#1:2422\n1964#1:2423,4\n1973#1:2427\n1973#1:2428,4\n1985#1:2432\n1985#1:2433,4\n1997#1:2437\n1997#1:2438,4\n2009#1:2442\n2009#1:2443,4\n2021#1:2447\n2021#1:2448,4\n2033#1:2452\n2033#1:2453,4\n2045#1:2457\n2045#1:2458,4\n2057#1:2462\n2057#1:2463,4\n2069#1:2467\n2069#1:2468,4\n2081#1:2472\n2081#1:2473,4\n2093#1:2477\n2093#1:2478,4\n2105#1:2482\n2105#1:2483,4\n2117#1:2487\n2117#1:2488,4\n2129#1:2492\n2129#1:2493,4\n2141#1:2497\n2141#1:2498,4\n2153#1:2502\n2153#1:2503,4\n2165#1:2507\n2165#1:2508,4\n2177#1:2512\n2177#1:2513,4\n2186#1:2517\n2186#1:2518,4\n2198#1:2522\n2198#1:2523,4\n2210#1:2527\n2210#1:2528,4\n2222#1:2532\n2222#1:2533,4\n2234#1:2537\n2234#1:2538,4\n2243#1:2542\n2243#1:2543,4\n2255#1:2547\n2255#1:2548,4\n2264#1:2552\n2264#1:2553,4\n2276#1:2557\n2276#1:2558,4\n2291#1:2562\n2291#1:2563,4\n2299#1:2567\n2299#1:2568,4\n2311#1:2572\n2311#1:2573,4\n2323#1:2577\n2323#1:2578,4\n2335#1:2582\n2335#1:2583,4\n2344#1:2587\n2344#1:2588,4\n2356#1:2592\n2356#1:2593,4\n*E\n")
public final class PublickFfi {

    // Singleton kept for Kotlin-style access; every public method is static and marked @JvmStatic,
    // so Java callers can invoke them on the class without using this field.
    @NotNull
    public static final PublickFfi INSTANCE = new PublickFfi();

    // Private so that INSTANCE stays the only instance; the class has no fields of its own to set
    // up.
    private PublickFfi() {
    }

    // Reads an integer setting from the native side; the int is returned by value, so unlike the
    // string, list, map and record methods there is no RustBuffer to decode or release.
    @JvmStatic
    public static final int androidAutoTrace() {
        // For a 32-bit int, lifting returns the value unchanged, so this converter only keeps the
        // method in the same shape as the buffer-based ones.
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // The null handler is used because these native functions declare no error type of their
        // own; a failure is still reported through the status, but it is not mapped to a specific
        // declared exception class.
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        // A new status is needed for each call because the native function writes its outcome code
        // and any error buffer into this object; sharing one across calls or threads would let one
        // call's outcome be read as another's.
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The status is passed as the last argument, and the returned int is only meaningful if
        // that status reports success.
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_android_auto_trace(status);
        // This check must come before the lift on the next line: if the native side reported an
        // error or a panic, the check throws, so a default or leftover return value is never
        // converted and handed to the caller.
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        // Example: a native result of 3 reaches the caller as the Java int 3, with no range check
        // or mapping applied here.
        return ffiConverterInt.lift(result);
    }

    // Returns a string from native code; strings cross the boundary as a RustBuffer holding UTF-8
    // bytes rather than as a Java object.
    @JvmStatic
    @NotNull
    public static final String apiDomainDame() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Once the call succeeds, the returned buffer belongs to the Java side, and the lift below
        // is what decodes and releases it; calling the native function without lifting the result
        // would leave that allocation unreleased.
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_api_domain_dame(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        // Lifting reads the buffer's bytes as UTF-8; for example, a buffer of length 5 holding the
        // bytes of "hello" lifts to that five-character string, and a length of 0 gives the empty
        // string.
        return ffiConverterString.lift(value);
    }

    // Same string round trip as apiDomainDame, bound to the native assistant_backup_url function;
    // because the status is checked before decoding, an error never yields a partly read string.
    @JvmStatic
    @NotNull
    public static final String assistantBackupUrl() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_assistant_backup_url(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // Bound to the native assistant_url function and independent of assistantBackupUrl; nothing is
    // cached here, so each call fetches the current native value again.
    @JvmStatic
    @NotNull
    public static final String assistantUrl() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_assistant_url(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // Integer setting fetched by value; this method passes the number through as is, and any
    // meaning of particular values is up to the callers.
    @JvmStatic
    public static final int biDataStatus() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_bi_data_status(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Returns a string-to-string map decoded from a single RustBuffer.
    @JvmStatic
    @NotNull
    public static final Map<String, String> butian() {
        FfiConverterMapStringString ffiConverterMapStringString = FfiConverterMapStringString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_butian(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        // The map converter is used through its FfiConverterRustBuffer view so the generic buffer
        // lift applies; UniFFI writes a map as a 32-bit entry count followed by alternating keys
        // and values, so count 2 then "a","1","b","2" becomes a two-entry map, and a count of 0
        // gives an empty map.
        return (Map) ((FfiConverterRustBuffer) ffiConverterMapStringString).lift(value);
    }

    // String setting bound to the native chat_domain_name function, using the same
    // status-then-lift order as the other string methods.
    @JvmStatic
    @NotNull
    public static final String chatDomainName() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_chat_domain_name(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // Integer setting bound to device_level; the value is read from native state on every call
    // rather than stored in this class.
    @JvmStatic
    public static final int deviceLevel() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_device_level(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Returns a list of strings decoded from one RustBuffer.
    @JvmStatic
    @NotNull
    public static final List<String> domainList() {
        FfiConverterSequenceString ffiConverterSequenceString = FfiConverterSequenceString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_domain_list(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        // A sequence is written as a 32-bit element count followed by the elements, and each
        // string carries its own 32-bit byte length, so ["ab","c"] is count 2, then length 2 with
        // "ab", then length 1 with "c"; a count of 0 lifts to an empty list.
        return (List) ((FfiConverterRustBuffer) ffiConverterSequenceString).lift(value);
    }

    // Returns the flag as an int rather than a boolean, so callers compare the number themselves;
    // in this class only fetchPublicConfig lifts a boolean.
    @JvmStatic
    public static final int enableNewPrivateChat() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_enable_new_private_chat(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Kotlin suspend function as seen from Java: the Continuation parameter receives the eventual
    // Boolean, and the Object return value is either the result itself or the coroutine suspension
    // marker.
    @JvmStatic
    @Nullable
    public static final Object fetchPublicConfig(@NotNull Continuation<? super Boolean> continuation) {
        // The native call here does not finish the work; it returns a handle to a Rust future,
        // which uniffiRustCallAsync drives with the four lambdas below: it polls until the future
        // is ready, completes it to read the byte and the status, lifts the byte, and frees the
        // handle. The null error handler again means there is no declared error type.
        return PublickFfiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_fetch_public_config(), PublickFfi::fetchPublicConfig$lambda$0, PublickFfi::fetchPublicConfig$lambda$1, PublickFfi::fetchPublicConfig$lambda$2, PublickFfi::fetchPublicConfig$lambda$3, UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
    }

    // Poll callback: asks the Rust future to make progress and passes along the continuation
    // callback and the data handle that the native side hands back when it can proceed; it returns
    // Unit because the result arrives later, not from this call.
    private static final Unit fetchPublicConfig$lambda$0(long j, UniffiRustFutureContinuationCallback callback, long j2) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_publick_ffi_rust_future_poll_i8(j, callback, j2);
        return Unit.INSTANCE;
    }

    // Complete callback: runs after polling reports the future ready, returns the i8 result and
    // writes any error into the given status, which the async driver then checks.
    private static final byte fetchPublicConfig$lambda$1(long j, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_publick_ffi_rust_future_complete_i8(j, status);
    }

    // Free callback: releases the native future behind this handle; after it runs, the handle must
    // not be polled or completed again.
    private static final Unit fetchPublicConfig$lambda$2(long j) {
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_publick_ffi_rust_future_free_i8(j);
        return Unit.INSTANCE;
    }

    // Turns the completed byte into the Boolean result: in UniFFI a 0 lifts to false and any
    // nonzero byte to true, so a returned 1 resumes the caller with true.
    private static final boolean fetchPublicConfig$lambda$3(byte b) {
        return FfiConverterBoolean.INSTANCE.lift(b);
    }

    // Integer setting bound to fexpand_index; it takes no argument, so the result depends only on
    // native state at the time of the call.
    @JvmStatic
    public static final int fexpandIndex() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_fexpand_index(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // String setting bound to flash_type; the status check runs before decoding, as in the other
    // string methods.
    @JvmStatic
    @NotNull
    public static final String flashType() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_flash_type(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // Integer setting bound to game_center_id, returned unchanged by the int converter.
    @JvmStatic
    public static final int gameCenterId() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_game_center_id(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Returns a map from string keys to int values; each value is written as a 4-byte big-endian
    // int, so an entry "x" to 7 appears as key length 1, the byte for "x", then 0 0 0 7.
    @JvmStatic
    @NotNull
    public static final Map<String, Integer> gameTypeToBizTypeMap() {
        FfiConverterMapStringInt ffiConverterMapStringInt = FfiConverterMapStringInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_game_type_to_biz_type_map(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (Map) ((FfiConverterRustBuffer) ffiConverterMapStringInt).lift(value);
    }

    // Returns a map whose values are themselves lists of strings; each value is a nested counted
    // sequence, so an entry whose list is empty carries a count of 0 and lifts to an empty list,
    // not null.
    @JvmStatic
    @NotNull
    public static final Map<String, List<String>> geeTest() {
        FfiConverterMapStringSequenceString ffiConverterMapStringSequenceString = FfiConverterMapStringSequenceString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_gee_test(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (Map) ((FfiConverterRustBuffer) ffiConverterMapStringSequenceString).lift(value);
    }

    // Integer flag bound to group_chat_is_open; as with the other int getters, the caller decides
    // what counts as on or off.
    @JvmStatic
    public static final int groupChatIsOpen() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_group_chat_is_open(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Same shape as gameTypeToBizTypeMap but bound to the separate native gt_to_bt function;
    // nothing here ties the two results together, so they are read independently.
    @JvmStatic
    @NotNull
    public static final Map<String, Integer> gtToBt() {
        FfiConverterMapStringInt ffiConverterMapStringInt = FfiConverterMapStringInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_gt_to_bt(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (Map) ((FfiConverterRustBuffer) ffiConverterMapStringInt).lift(value);
    }

    // String setting bound to h5_api_name, fetched again on every call.
    @JvmStatic
    @NotNull
    public static final String h5ApiName() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_h5_api_name(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // String setting bound to html_domain_name, decoded from UTF-8 after the status check.
    @JvmStatic
    @NotNull
    public static final String htmlDomainName() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_html_domain_name(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // Integer setting bound to http_request_version, passed through without validation.
    @JvmStatic
    public static final int httpRequestVersion() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_http_request_version(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Returns an RLogin record decoded from one buffer; in UniFFI a record's fields are read one
    // after another in declaration order, so the native and Java definitions must agree on field
    // order and types.
    @JvmStatic
    @NotNull
    public static final RLogin login() {
        FfiConverterTypeRLogin ffiConverterTypeRLogin = FfiConverterTypeRLogin.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_login(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RLogin) ((FfiConverterRustBuffer) ffiConverterTypeRLogin).lift(value);
    }

    // Returns an RLoginHelp record, decoded field by field in the same way as login.
    @JvmStatic
    @NotNull
    public static final RLoginHelp loginHelp() {
        FfiConverterTypeRLoginHelp ffiConverterTypeRLoginHelp = FfiConverterTypeRLoginHelp.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_login_help(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RLoginHelp) ((FfiConverterRustBuffer) ffiConverterTypeRLoginHelp).lift(value);
    }

    // Returns a non-null RMqttConfig from the native mqttinfo_chat function; unlike
    // mqttinfoForTopic, the result here is never optional.
    @JvmStatic
    @NotNull
    public static final RMqttConfig mqttinfoChat() {
        FfiConverterTypeRMqttConfig ffiConverterTypeRMqttConfig = FfiConverterTypeRMqttConfig.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_mqttinfo_chat(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RMqttConfig) ((FfiConverterRustBuffer) ffiConverterTypeRMqttConfig).lift(value);
    }

    // Same record type as mqttinfoChat but fetched from the native mqttinfo_chatroom function, so
    // the two configs are independent values.
    @JvmStatic
    @NotNull
    public static final RMqttConfig mqttinfoChatroom() {
        FfiConverterTypeRMqttConfig ffiConverterTypeRMqttConfig = FfiConverterTypeRMqttConfig.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_mqttinfo_chatroom(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RMqttConfig) ((FfiConverterRustBuffer) ffiConverterTypeRMqttConfig).lift(value);
    }

    // Looks up an MQTT config for the given topic and may return null.
    @JvmStatic
    @Nullable
    public static final RMqttConfig mqttinfoForTopic(@NotNull String topic) {
        // The topic must be non-null; this check throws before any native call, so for a null
        // argument no status or buffer is ever created.
        Intrinsics.checkNotNullParameter(topic, "topic");
        FfiConverterOptionalTypeRMqttConfig ffiConverterOptionalTypeRMqttConfig = FfiConverterOptionalTypeRMqttConfig.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The topic is lowered into a new RustBuffer of UTF-8 bytes that is passed by value to the
        // native function, which takes it over; the Java string itself is left unchanged.
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_mqttinfo_for_topic(FfiConverterString.INSTANCE.lower(topic), status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        // The optional converter reads a leading tag byte: 0 means there is no config for this
        // topic and lifts to null, while 1 means an RMqttConfig follows and is decoded with the
        // record converter, so callers must handle null.
        return (RMqttConfig) ((FfiConverterRustBuffer) ffiConverterOptionalTypeRMqttConfig).lift(value);
    }

    // Same request shape as mqttinfoForTopic but bound to mqttinfo_for_topic_1, and it returns an
    // optional string instead of a record.
    @JvmStatic
    @Nullable
    public static final String mqttinfoForTopic1(@NotNull String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_mqttinfo_for_topic_1(FfiConverterString.INSTANCE.lower(topic), status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        // A tag byte of 0 gives null; a tag of 1 followed by a length-prefixed string, for example
        // length 3 and "abc", gives "abc".
        return (String) ((FfiConverterRustBuffer) ffiConverterOptionalString).lift(value);
    }

    // Non-null RMqttConfig from the native mqttinfo_match function, decoded after the status
    // check.
    @JvmStatic
    @NotNull
    public static final RMqttConfig mqttinfoMatch() {
        FfiConverterTypeRMqttConfig ffiConverterTypeRMqttConfig = FfiConverterTypeRMqttConfig.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_mqttinfo_match(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RMqttConfig) ((FfiConverterRustBuffer) ffiConverterTypeRMqttConfig).lift(value);
    }

    // Non-null RMqttConfig from mqttinfo_matchrandom; it is a separate native call from
    // mqttinfoMatch, and neither result is derived from the other here.
    @JvmStatic
    @NotNull
    public static final RMqttConfig mqttinfoMatchrandom() {
        FfiConverterTypeRMqttConfig ffiConverterTypeRMqttConfig = FfiConverterTypeRMqttConfig.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_mqttinfo_matchrandom(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RMqttConfig) ((FfiConverterRustBuffer) ffiConverterTypeRMqttConfig).lift(value);
    }

    // Non-null RMqttConfig from mqttinfo_notify, fetched anew on each call.
    @JvmStatic
    @NotNull
    public static final RMqttConfig mqttinfoNotify() {
        FfiConverterTypeRMqttConfig ffiConverterTypeRMqttConfig = FfiConverterTypeRMqttConfig.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_mqttinfo_notify(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RMqttConfig) ((FfiConverterRustBuffer) ffiConverterTypeRMqttConfig).lift(value);
    }

    // Non-null RMqttConfig from mqttinfo_pfchat, decoded by the same record converter as the other
    // fixed mqttinfo methods.
    @JvmStatic
    @NotNull
    public static final RMqttConfig mqttinfoPfchat() {
        FfiConverterTypeRMqttConfig ffiConverterTypeRMqttConfig = FfiConverterTypeRMqttConfig.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_mqttinfo_pfchat(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RMqttConfig) ((FfiConverterRustBuffer) ffiConverterTypeRMqttConfig).lift(value);
    }

    // String setting bound to msa_cert_url, returned as decoded UTF-8.
    @JvmStatic
    @NotNull
    public static final String msaCertUrl() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_msa_cert_url(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // String setting bound to new_chat_gateway; an error status throws before any string is built.
    @JvmStatic
    @NotNull
    public static final String newChatGateway() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_new_chat_gateway(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // String setting bound to otel_auth, returned to the caller exactly as decoded from the
    // buffer.
    @JvmStatic
    @NotNull
    public static final String otelAuth() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_otel_auth(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // String setting bound to otel_endpoint, read from native state on every call.
    @JvmStatic
    @NotNull
    public static final String otelEndpoint() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_otel_endpoint(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // String setting bound to platform_gateway, using the same status-then-lift order as the other
    // string methods.
    @JvmStatic
    @NotNull
    public static final String platformGateway() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_platform_gateway(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }

    // Integer setting bound to poke_interval; no unit conversion or bounds check is applied on
    // this side.
    @JvmStatic
    public static final int pokeInterval() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_poke_interval(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Integer setting bound to request_encrypt_type; the number is passed through, and callers
    // decide what each value selects.
    @JvmStatic
    public static final int requestEncryptType() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_request_encrypt_type(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Integer setting bound to roam_msg, returned unchanged.
    @JvmStatic
    public static final int roamMsg() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_roam_msg(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Integer setting bound to rust_passport, returned unchanged.
    @JvmStatic
    public static final int rustPassport() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_rust_passport(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Sends a string into native code and returns nothing.
    @JvmStatic
    public static final void storagePublicConfig(@NotNull String val) {
        Intrinsics.checkNotNullParameter(val, "val");
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The argument is lowered into a RustBuffer and handed to the native function; since there
        // is no return value, the status alone shows whether the call succeeded.
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_storage_public_config(FfiConverterString.INSTANCE.lower(val), status);
        Unit unit = Unit.INSTANCE;
        // The status is checked only after the native call has returned; if it reports an error
        // the check throws, so a normal return means the native side reported no error for this
        // value.
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
    }

    // Integer setting bound to the native tks function, returned as is.
    @JvmStatic
    public static final int tks() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_tks(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Integer setting bound to tx_app_id, returned as is.
    @JvmStatic
    public static final int txAppId() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_tx_app_id(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Returns an RUseMqttConnV2 record, decoded field by field from the buffer after the status
    // check.
    @JvmStatic
    @NotNull
    public static final RUseMqttConnV2 useMqttconnV2() {
        FfiConverterTypeRUseMqttConnV2 ffiConverterTypeRUseMqttConnV2 = FfiConverterTypeRUseMqttConnV2.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_use_mqttconn_v2(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return (RUseMqttConnV2) ((FfiConverterRustBuffer) ffiConverterTypeRUseMqttConnV2).lift(value);
    }

    // Integer setting bound to user_item, returned as is.
    @JvmStatic
    public static final int userItem() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_user_item(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // Integer flag bound to vmeet_hide_liveroom; callers compare the value themselves.
    @JvmStatic
    public static final int vmeetHideLiveroom() {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        int result = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_vmeet_hide_liveroom(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterInt.lift(result);
    }

    // String setting bound to xmpp_domain_name, fetched and decoded like the other string getters.
    @JvmStatic
    @NotNull
    public static final String xmppDomainName() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue value = UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_publick_ffi_fn_func_xmpp_domain_name(status);
        PublickFfiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return ffiConverterString.lift(value);
    }
}
