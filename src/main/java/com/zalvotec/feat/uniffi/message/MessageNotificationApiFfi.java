/*
 * Exposes native message-notification calls to Java as Kotlin suspend functions. Each static
 * method lowers its arguments through FfiConverter singletons and starts a
 * uniffi_message_notification_api_fn_func_* call on UniffiLib. It then hands that call's value to
 * MessageNotificationApiKt.uniffiRustCallAsync, together with poll, complete and free lambdas, a
 * lift function, NotificationException.ErrorHandler and the caller's Continuation. Methods with no
 * result use the *_void native functions and return Unit. The loaders use the *_rust_buffer
 * functions and lift a buffer into a String or a list. Apart from INSTANCE the class holds no
 * state, and the lambdas look up UniffiLib on every call instead of capturing it.
 */
package com.zalvotec.feat.uniffi.message;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * Java callers must pass a Continuation as the last argument and accept the COROUTINE_SUSPENDED
 * marker as a possible return value; in that case the real result arrives later through that
 * Continuation, following the Kotlin suspend calling convention.
 */
public final class MessageNotificationApiFfi {

    /**
     * Singleton instance; none of the static methods below reads it.
     */
    @NotNull
    public static final MessageNotificationApiFfi INSTANCE = new MessageNotificationApiFfi();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private MessageNotificationApiFfi() {
    }

    /**
     * Passes an API name and a string-to-string parameter map to the native api_invoke function.
     * NotificationException.ErrorHandler supplies the conversion from an error buffer to a
     * NotificationException subtype, through FfiConverterTypeNotificationError.
     */
    @JvmStatic
    @Nullable
    public static final Object apiInvoke(@NotNull String api, @NotNull Map<String, String> params,
            @NotNull Continuation<? super Unit> continuation) throws NotificationException {
        // Both arguments are lowered and the native start call runs inside this method, before
        // uniffiRustCallAsync is entered; that call's return value becomes the first argument.
        Object result = MessageNotificationApiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_message_notification_api_fn_func_api_invoke(FfiConverterString.INSTANCE.lower(api),
                FfiConverterMapStringString.INSTANCE.lower(params)),
                (future, callback, data) -> {
                    // Poll step for a void future: it forwards future, callback and data unchanged
                    // and yields Unit.INSTANCE.
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_void(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> {
                    // Complete step: the status object goes to the native completion call, nothing
                    // from it is kept, and the lambda yields Unit.INSTANCE.
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_complete_void(future, status);
                    return Unit.INSTANCE;
                },
                future -> {
                    // Free step, matching the *_void poll and complete functions used for this
                    // future.
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_void(future);
                    return Unit.INSTANCE;
                },
                unit -> Unit.INSTANCE, NotificationException.ErrorHandler, continuation);
        // The call suspended; the outcome is delivered through the continuation.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Returning anything other than the marker here would make the caller treat the call
            // as already finished.
            return result;
        }
        // Reached when the call finished without suspending; its own return value is dropped and
        // Unit.INSTANCE returned to fit the Continuation<? super Unit> result type.
        return Unit.INSTANCE;
    }

    /**
     * Calls the native delete_msg function with an int type lowered by FfiConverterInt and a
     * message id lowered by FfiConverterString; same void-future steps as apiInvoke.
     */
    @JvmStatic
    @Nullable
    public static final Object deleteMsg(int type, @NotNull String msgId, @NotNull Continuation<? super Unit> continuation)
            throws NotificationException {
        Object result = MessageNotificationApiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_message_notification_api_fn_func_delete_msg(FfiConverterInt.INSTANCE.lower(type),
                FfiConverterString.INSTANCE.lower(msgId)),
                (future, callback, data) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_void(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_complete_void(future, status);
                    return Unit.INSTANCE;
                },
                future -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_void(future);
                    return Unit.INSTANCE;
                },
                unit -> Unit.INSTANCE, NotificationException.ErrorHandler, continuation);
        // Same check as apiInvoke: the marker goes back to the caller, otherwise Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the native load_game_msg_list function with a cursor string and an int size. Under the
     * suspend calling convention, the value of uniffiRustCallAsync is either COROUTINE_SUSPENDED
     * or the String lifted by FfiConverterString, so it is returned as is with no separate
     * suspension check.
     */
    @JvmStatic
    @Nullable
    public static final Object loadGameMsgList(@NotNull String cursor, int size, @NotNull Continuation<? super String> continuation)
            throws NotificationException {
        // Unlike the void methods, the complete lambda here returns the completion call's own
        // value instead of Unit, and the last lambda converts a buffer rather than returning Unit.
        return MessageNotificationApiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_message_notification_api_fn_func_load_game_msg_list(FfiConverterString.INSTANCE.lower(cursor),
                FfiConverterInt.INSTANCE.lower(size)),
                (future, callback, data) -> {
                    // Poll step for a buffer-returning future, using the *_rust_buffer poll
                    // function instead of the void one.
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_rust_buffer(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                        .ffi_message_notification_api_rust_future_complete_rust_buffer(future, status),
                future -> {
                    // Free step paired with the *_rust_buffer poll and complete functions above.
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_rust_buffer(future);
                    return Unit.INSTANCE;
                },
                buffer -> FfiConverterString.INSTANCE.lift(buffer), NotificationException.ErrorHandler, continuation);
    }

    /**
     * Calls the native load_interact_filter_list function, which takes no arguments, and lifts the
     * resulting buffer into a List<InteractFilter> through FfiConverterSequenceTypeInteractFilter.
     */
    @JvmStatic
    @Nullable
    public static final Object loadInteractFilterList(@NotNull Continuation<? super List<InteractFilter>> continuation)
            throws NotificationException {
        return MessageNotificationApiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_message_notification_api_fn_func_load_interact_filter_list(),
                (future, callback, data) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_rust_buffer(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                        .ffi_message_notification_api_rust_future_complete_rust_buffer(future, status),
                future -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_rust_buffer(future);
                    return Unit.INSTANCE;
                },
                buffer -> FfiConverterSequenceTypeInteractFilter.INSTANCE.lift(buffer),
                NotificationException.ErrorHandler, continuation);
    }

    /**
     * Calls the native load_interact_message function with a type, a cursor and a size, and lifts
     * the buffer to a String in the same way as loadGameMsgList.
     */
    @JvmStatic
    @Nullable
    public static final Object loadInteractMessage(int type, @NotNull String cursor, int size,
            @NotNull Continuation<? super String> continuation) throws NotificationException {
        // The library and the int converter are fetched once for the start call; both type and
        // size go through intConverter, while the lambdas below still fetch UniffiLib themselves.
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$platform_megazord_release();
        FfiConverterInt intConverter = FfiConverterInt.INSTANCE;
        // Arguments are positional, in the order type, cursor, size, matching the native
        // function's parameters.
        return MessageNotificationApiKt.uniffiRustCallAsync(lib.uniffi_message_notification_api_fn_func_load_interact_message(
                intConverter.lower(type), FfiConverterString.INSTANCE.lower(cursor), intConverter.lower(size)),
                (future, callback, data) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_rust_buffer(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                        .ffi_message_notification_api_rust_future_complete_rust_buffer(future, status),
                future -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_rust_buffer(future);
                    return Unit.INSTANCE;
                },
                buffer -> FfiConverterString.INSTANCE.lift(buffer), NotificationException.ErrorHandler, continuation);
    }

    /**
     * Calls the native load_sys_msg_list function with a type and a cursor only; unlike the other
     * String loaders, no size is passed.
     */
    @JvmStatic
    @Nullable
    public static final Object loadSysMsgList(int type, @NotNull String cursor, @NotNull Continuation<? super String> continuation)
            throws NotificationException {
        return MessageNotificationApiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_message_notification_api_fn_func_load_sys_msg_list(FfiConverterInt.INSTANCE.lower(type),
                FfiConverterString.INSTANCE.lower(cursor)),
                (future, callback, data) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_rust_buffer(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                        .ffi_message_notification_api_rust_future_complete_rust_buffer(future, status),
                future -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_rust_buffer(future);
                    return Unit.INSTANCE;
                },
                buffer -> FfiConverterString.INSTANCE.lift(buffer), NotificationException.ErrorHandler, continuation);
    }

    /**
     * Calls the native read_msg function with a type and a message id, using the same void-future
     * steps as deleteMsg.
     */
    @JvmStatic
    @Nullable
    public static final Object readMsg(int type, @NotNull String msgId, @NotNull Continuation<? super Unit> continuation)
            throws NotificationException {
        Object result = MessageNotificationApiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_message_notification_api_fn_func_read_msg(FfiConverterInt.INSTANCE.lower(type),
                FfiConverterString.INSTANCE.lower(msgId)),
                (future, callback, data) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_void(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_complete_void(future, status);
                    return Unit.INSTANCE;
                },
                future -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_void(future);
                    return Unit.INSTANCE;
                },
                unit -> Unit.INSTANCE, NotificationException.ErrorHandler, continuation);
        // The marker is passed through; otherwise the result is Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the native read_msg_all function with only a type, so no message id is lowered.
     */
    @JvmStatic
    @Nullable
    public static final Object readMsgAll(int type, @NotNull Continuation<? super Unit> continuation)
            throws NotificationException {
        Object result = MessageNotificationApiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_message_notification_api_fn_func_read_msg_all(FfiConverterInt.INSTANCE.lower(type)),
                (future, callback, data) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_void(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_complete_void(future, status);
                    return Unit.INSTANCE;
                },
                future -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_void(future);
                    return Unit.INSTANCE;
                },
                unit -> Unit.INSTANCE, NotificationException.ErrorHandler, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the native send_msg function with a single message string, using the same void-future
     * steps as apiInvoke.
     */
    @JvmStatic
    @Nullable
    public static final Object sendMsg(@NotNull String msg, @NotNull Continuation<? super Unit> continuation)
            throws NotificationException {
        Object result = MessageNotificationApiKt.uniffiRustCallAsync(UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                .uniffi_message_notification_api_fn_func_send_msg(FfiConverterString.INSTANCE.lower(msg)),
                (future, callback, data) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_poll_void(future, callback, data);
                    return Unit.INSTANCE;
                },
                (future, status) -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_complete_void(future, status);
                    return Unit.INSTANCE;
                },
                future -> {
                    UniffiLib.Companion.getINSTANCE$platform_megazord_release()
                            .ffi_message_notification_api_rust_future_free_void(future);
                    return Unit.INSTANCE;
                },
                unit -> Unit.INSTANCE, NotificationException.ErrorHandler, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // Finished without suspending, so Unit.INSTANCE is the result.
        return Unit.INSTANCE;
    }
}
