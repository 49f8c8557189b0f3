/*
 * Exposes six suspending calls that each start a native async operation and await a String result.
 * Each method lowers its arguments (a string, plus an int for the two history calls) and gets a
 * future handle from the native start function. It then passes that handle to uniffiRustCallAsync
 * together with poll, complete and free lambdas, a lift that turns the result buffer into a
 * String, and the shared error handler of RankFlowerRustFeatNetException. All six use the same
 * rust_buffer poll, complete and free functions, so they differ only in the start function and its
 * arguments.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class InterfaceRankFlowerFfi {
    @NotNull
    public static final InterfaceRankFlowerFfi INSTANCE = new InterfaceRankFlowerFfi();

    private InterfaceRankFlowerFfi() {
    }

    /**
     * Returns Object because a suspend function seen from Java yields either the String result or
     * the coroutine-suspended marker; a failure surfaces as RankFlowerRustFeatNetException.
     */
    @JvmStatic
    @Nullable
    public static final Object getRankTabConfig(@NotNull String input, @NotNull Continuation<? super String> continuation) throws RankFlowerRustFeatNetException {
        // The native start function runs here, while the arguments are evaluated, so its handle
        // exists before uniffiRustCallAsync is entered; each lambda below receives that handle as
        // a long.
        return InterfaceRankFlowerKt.uniffiRustCallAsync(UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_interface_rank_flower_fn_func_get_rank_tab_config(FfiConverterString.INSTANCE.lower(input)), (handle, callback, callbackData) -> {
            // Poll forwards the handle, the wake-up callback and that callback's data to the
            // native poll function for buffer results.
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
            return Unit.INSTANCE;
        }, (handle, status) -> UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_complete_rust_buffer((long) handle, status), handle -> {
            // Free hands the handle to the native free function for buffer futures; the complete
            // lambda just before it passes the call status through together with the handle.
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_free_rust_buffer((long) handle);
            return Unit.INSTANCE;
        }, value -> FfiConverterString.INSTANCE.lift(value), RankFlowerRustFeatNetException.ErrorHandler, continuation);
    }

    /**
     * Uses the same poll, complete, free, lift and error handler as getRankTabConfig; only the
     * native start function differs.
     */
    @JvmStatic
    @Nullable
    public static final Object rankIntimacyDay(@NotNull String input, @NotNull Continuation<? super String> continuation) throws RankFlowerRustFeatNetException {
        return InterfaceRankFlowerKt.uniffiRustCallAsync(UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_interface_rank_flower_fn_func_rank_intimacy_day(FfiConverterString.INSTANCE.lower(input)), (handle, callback, callbackData) -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
            return Unit.INSTANCE;
        }, (handle, status) -> UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_complete_rust_buffer((long) handle, status), handle -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_free_rust_buffer((long) handle);
            return Unit.INSTANCE;
        }, value -> FfiConverterString.INSTANCE.lift(value), RankFlowerRustFeatNetException.ErrorHandler, continuation);
    }

    /**
     * Follows the same flow as rankIntimacyDay, with its own native start function.
     */
    @JvmStatic
    @Nullable
    public static final Object rankIntimacyLastWeek(@NotNull String input, @NotNull Continuation<? super String> continuation) throws RankFlowerRustFeatNetException {
        return InterfaceRankFlowerKt.uniffiRustCallAsync(UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_interface_rank_flower_fn_func_rank_intimacy_last_week(FfiConverterString.INSTANCE.lower(input)), (handle, callback, callbackData) -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
            return Unit.INSTANCE;
        }, (handle, status) -> UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_complete_rust_buffer((long) handle, status), handle -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_free_rust_buffer((long) handle);
            return Unit.INSTANCE;
        }, value -> FfiConverterString.INSTANCE.lift(value), RankFlowerRustFeatNetException.ErrorHandler, continuation);
    }

    /**
     * Follows the same flow as rankIntimacyDay, with its own native start function.
     */
    @JvmStatic
    @Nullable
    public static final Object rankIntimacyYesterday(@NotNull String input, @NotNull Continuation<? super String> continuation) throws RankFlowerRustFeatNetException {
        return InterfaceRankFlowerKt.uniffiRustCallAsync(UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_interface_rank_flower_fn_func_rank_intimacy_yesterday(FfiConverterString.INSTANCE.lower(input)), (handle, callback, callbackData) -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
            return Unit.INSTANCE;
        }, (handle, status) -> UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_complete_rust_buffer((long) handle, status), handle -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_free_rust_buffer((long) handle);
            return Unit.INSTANCE;
        }, value -> FfiConverterString.INSTANCE.lift(value), RankFlowerRustFeatNetException.ErrorHandler, continuation);
    }

    /**
     * Also lowers number with FfiConverterInt and passes it after the string; the callbacks match
     * those of the single-argument calls.
     */
    @JvmStatic
    @Nullable
    public static final Object rankRoseDayHistory(@NotNull String input, int number, @NotNull Continuation<? super String> continuation) throws RankFlowerRustFeatNetException {
        // Both arguments are lowered, in parameter order, before the native start function is
        // called.
        return InterfaceRankFlowerKt.uniffiRustCallAsync(UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_interface_rank_flower_fn_func_rank_rose_day_history(FfiConverterString.INSTANCE.lower(input), FfiConverterInt.INSTANCE.lower(number)), (handle, callback, callbackData) -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
            return Unit.INSTANCE;
        }, (handle, status) -> UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_complete_rust_buffer((long) handle, status), handle -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_free_rust_buffer((long) handle);
            return Unit.INSTANCE;
        }, value -> FfiConverterString.INSTANCE.lift(value), RankFlowerRustFeatNetException.ErrorHandler, continuation);
    }

    /**
     * Takes the same string-and-int arguments as rankRoseDayHistory but calls the week-history
     * start function.
     */
    @JvmStatic
    @Nullable
    public static final Object rankRoseWeekHistory(@NotNull String input, int number, @NotNull Continuation<? super String> continuation) throws RankFlowerRustFeatNetException {
        return InterfaceRankFlowerKt.uniffiRustCallAsync(UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().uniffi_interface_rank_flower_fn_func_rank_rose_week_history(FfiConverterString.INSTANCE.lower(input), FfiConverterInt.INSTANCE.lower(number)), (handle, callback, callbackData) -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_poll_rust_buffer((long) handle, callback, (long) callbackData);
            return Unit.INSTANCE;
        }, (handle, status) -> UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_complete_rust_buffer((long) handle, status), handle -> {
            UniffiLib.Companion_2.getINSTANCE$platform_megazord_release().ffi_interface_rank_flower_rust_future_free_rust_buffer((long) handle);
            return Unit.INSTANCE;
        }, value -> FfiConverterString.INSTANCE.lift(value), RankFlowerRustFeatNetException.ErrorHandler, continuation);
    }
}
