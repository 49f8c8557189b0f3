/*
 * Exposes the user-service native functions as Kotlin suspend calls built on UniFFI's async-future
 * protocol. Each public function lowers its arguments and calls the native start function to get a
 * future handle. It passes that handle to rustCallAsync together with four static helpers: a poll
 * wrapper, a complete wrapper that returns the result buffer and fills the call status, a free
 * wrapper, and a lift that decodes the buffer into the return type. The poll, complete and free
 * wrappers all use the same rust_buffer FFI entry points, so the groups differ only in their lift
 * and in the error handler each entry point picks. The native library is reached through the
 * UniffiLib singleton on every call.
 */
package com.zalvotec.core.uniffi.user;

import com.zalvotec.core.uniffi.common.RVoid;

import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/ServiceUserApiFfi\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,2520:1\n1#2:2521\n*E\n")
public final class ServiceUserApiFfi {

    /**
     * Singleton instance; every helper and entry point is static and reads no instance state.
     */
    @NotNull
    public static final ServiceUserApiFfi INSTANCE = new ServiceUserApiFfi();

    /**
     * Poll step for the Ttttt2 future: it asks the native side to advance the future identified by
     * it. The native side invokes callback with data when the future can make progress, after
     * which rustCallAsync polls again or completes. Returning Unit lets the method reference match
     * a Kotlin function type.
     */
    public static final Unit pollTtttt2(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step: called once the future reports ready, it returns the result buffer and
     * records success or failure in status, which rustCallAsync then checks with the chosen error
     * handler.
     */
    public static final RustBuffer.ByValue completeTtttt2(long it, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
    }

    /**
     * Free step: releases the native future after complete; the handle must not be polled or
     * completed afterwards.
     */
    public static final Unit freeTtttt2(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    /**
     * Lift step: decodes the completed buffer into the String returned to the caller.
     */
    public static final String liftTtttt2(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * The CheckFollowRoomEnable helpers make the same rust_buffer FFI calls as the Ttttt2 group;
     * only the lift and the error handler used by the entry point can differ between groups.
     */
    public static final Unit pollCheckFollowRoomEnable(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue completeCheckFollowRoomEnable(long it, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit freeCheckFollowRoomEnable(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    /**
     * The decoded String is the value the suspended call resumes with.
     */
    public static final String liftCheckFollowRoomEnable(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * KickPopupConfig uses the same wrappers; its lift also yields a String.
     */
    public static final Unit pollKickPopupConfig(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue completeKickPopupConfig(long it, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit freeKickPopupConfig(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final String liftKickPopupConfig(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * Unlike the String lifts, this decodes a structured ServiceUserResult through its converter's
     * liftFromRustBuffer, which goes through the shared defaults rather than a direct lift.
     */
    public static final ServiceUserResult liftUserInfo(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return FfiConverterTypeServiceUserResult.INSTANCE.liftFromRustBuffer(byValue);
    }

    public static final Unit pollUserInfo(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Returns the raw buffer only; decoding into ServiceUserResult happens later in liftUserInfo,
     * once status shows success.
     */
    public static final RustBuffer.ByValue completeUserInfo(long it, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit freeUserInfo(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    /**
     * Decodes the pet-detail model the same way, through its converter's liftFromRustBuffer.
     */
    public static final CrdkUserPetDetailInfoModel liftUserPetDetail(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return FfiConverterTypeCrdkUserPetDetailInfoModel.INSTANCE.liftFromRustBuffer(byValue);
    }

    public static final Unit pollUserPetDetail(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue completeUserPetDetail(long it, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit freeUserPetDetail(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    /**
     * The profile-detail, test and pet-position groups below all return Strings and follow the
     * same poll, complete and free pattern.
     */
    public static final Unit pollUserProfileDetail(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue completeUserProfileDetail(long it, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit freeUserProfileDetail(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final String liftUserProfileDetail(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * Because the matching entry point uses InternalExceptionErrorHandler, an error buffer
     * produced by this group's complete step is freed unread.
     */
    public static final Unit pollServiceUserTest(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue completeServiceUserTest(long it, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit freeServiceUserTest(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final String liftServiceUserTest(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * Pet-position group, with identical wrappers and a String lift.
     */
    public static final Unit pollSetPetPosition(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    public static final RustBuffer.ByValue completeSetPetPosition(long it, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
    }

    public static final Unit freeSetPetPosition(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final String liftSetPetPosition(RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return FfiConverterString.INSTANCE.lift(byValue);
    }

    /**
     * Poll for the Ttttt future uses the same rust_buffer entry point even though the final result
     * type is RVoid.
     */
    public static final Unit pollTtttt(long it, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_poll_rust_buffer(it, callback, data);
        return Unit.INSTANCE;
    }

    // The result is converted into the common module's buffer type
    public static final com.zalvotec.core.uniffi.common.RustBuffer.ByValue completeTtttt(long it, UniffiRustCallStatus status) {
        // The native future still returns this package's RustBuffer. Its capacity, length and data
        // are passed into the common module's create so that liftTtttt, which takes the common
        // type, can decode it with the common RVoid converter.
        Intrinsics.checkNotNullParameter(status, "continuation");
        RustBuffer r = UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_complete_rust_buffer(it, status);
        return com.zalvotec.core.uniffi.common.RustBuffer.Companion.create(r.capacity, r.len, r.data);
    }

    /**
     * The future handle comes from this package's native API, so it is released through this
     * package's free entry point even though the result buffer was rewrapped.
     */
    public static final Unit freeTtttt(long it) {
        UniffiLib.Companion.getInstance().ffi_service_user_api_rust_future_free_rust_buffer(it);
        return Unit.INSTANCE;
    }

    public static final RVoid liftTtttt(com.zalvotec.core.uniffi.common.RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "it");
        return com.zalvotec.core.uniffi.common.RVoidFfiConverter.INSTANCE.lift(byValue);
    }

    /**
     * This is a compiled suspend function: it returns either the String result or Kotlin's
     * coroutine-suspended marker, hence the Object return type, and Java callers must supply the
     * Continuation.
     */
    @JvmStatic
    @Nullable
    public static final java.lang.Object checkFollowRoomEnable(@NotNull String input, @NotNull Continuation<? super String> continuation) throws UserCrdkException {
        // The input is lowered into a RustBuffer before the native start call, which returns the
        // future handle; native errors are decoded by UserCrdkException's handler.
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_check_follow_room_enable(FfiConverterString.INSTANCE.lower(input)), ServiceUserApiFfi::pollCheckFollowRoomEnable, ServiceUserApiFfi::completeCheckFollowRoomEnable, ServiceUserApiFfi::freeCheckFollowRoomEnable, (value) -> ServiceUserApiFfi.liftCheckFollowRoomEnable(value), UserCrdkException.ErrorHandler, continuation);
    }

    @JvmStatic
    @Nullable
    public static final java.lang.Object getKickPopupConfig(@NotNull String input, @NotNull Continuation<? super String> continuation) throws UserCrdkException {
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_get_kick_popup_cofig(FfiConverterString.INSTANCE.lower(input)), ServiceUserApiFfi::pollKickPopupConfig, ServiceUserApiFfi::completeKickPopupConfig, ServiceUserApiFfi::freeKickPopupConfig, (value) -> ServiceUserApiFfi.liftKickPopupConfig(value), UserCrdkException.ErrorHandler, continuation);
    }

    /**
     * The boolean goes through FfiConverterBoolean.toByte so it crosses as a byte. Failures use
     * ServiceUserException's handler, not UserCrdkException's.
     */
    @JvmStatic
    @Nullable
    public static final java.lang.Object getUserInfo(boolean z, @NotNull Continuation<? super ServiceUserResult> continuation) throws ServiceUserException {
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_get_user_info(FfiConverterBoolean.INSTANCE.toByte(z)), ServiceUserApiFfi::pollUserInfo, ServiceUserApiFfi::completeUserInfo, ServiceUserApiFfi::freeUserInfo, (value) -> ServiceUserApiFfi.liftUserInfo(value), ServiceUserException.ErrorHandler, continuation);
    }

    @JvmStatic
    @Nullable
    public static final java.lang.Object getUserPetDetail(@NotNull String input, @NotNull String input2, @NotNull String input3, @NotNull Continuation<? super CrdkUserPetDetailInfoModel> continuation) throws UserCrdkException {
        // The three strings are lowered in argument order into the native call's three parameters.
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_get_user_pet_detail(FfiConverterString.INSTANCE.lower(input), FfiConverterString.INSTANCE.lower(input2), FfiConverterString.INSTANCE.lower(input3)), ServiceUserApiFfi::pollUserPetDetail, ServiceUserApiFfi::completeUserPetDetail, ServiceUserApiFfi::freeUserPetDetail, (value) -> ServiceUserApiFfi.liftUserPetDetail(value), UserCrdkException.ErrorHandler, continuation);
    }

    @JvmStatic
    @Nullable
    public static final java.lang.Object getUserProfileDetail(@NotNull String input, @NotNull Continuation<? super String> continuation) throws UserCrdkException {
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_get_user_profile_detail(FfiConverterString.INSTANCE.lower(input)), ServiceUserApiFfi::pollUserProfileDetail, ServiceUserApiFfi::completeUserProfileDetail, ServiceUserApiFfi::freeUserProfileDetail, (value) -> ServiceUserApiFfi.liftUserProfileDetail(value), UserCrdkException.ErrorHandler, continuation);
    }

    /**
     * No error type is declared, so InternalExceptionErrorHandler turns any error status into an
     * InternalException without reading the buffer.
     */
    @JvmStatic
    @Nullable
    public static final java.lang.Object serviceUserTest(@NotNull Continuation<? super String> continuation) {
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_service_user_test(), ServiceUserApiFfi::pollServiceUserTest, ServiceUserApiFfi::completeServiceUserTest, ServiceUserApiFfi::freeServiceUserTest, (value) -> ServiceUserApiFfi.liftServiceUserTest(value), InternalExceptionErrorHandler.INSTANCE, continuation);
    }

    @JvmStatic
    @Nullable
    public static final java.lang.Object setPetPosition(@NotNull String input, @NotNull String input2, @NotNull String input3, @NotNull Continuation<? super String> continuation) throws UserCrdkException {
        // Same three-string shape as getUserPetDetail, but the result is lifted as a String.
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_set_pet_position(FfiConverterString.INSTANCE.lower(input), FfiConverterString.INSTANCE.lower(input2), FfiConverterString.INSTANCE.lower(input3)), ServiceUserApiFfi::pollSetPetPosition, ServiceUserApiFfi::completeSetPetPosition, ServiceUserApiFfi::freeSetPetPosition, (value) -> ServiceUserApiFfi.liftSetPetPosition(value), UserCrdkException.ErrorHandler, continuation);
    }

    @JvmStatic
    @Nullable
    public static final java.lang.Object ttttt(@NotNull Continuation<? super RVoid> continuation) throws ServiceUserException {
        // Uses the Ttttt helpers, whose complete step rewraps the buffer into the common module's
        // type before the RVoid lift.
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_ttttt(), ServiceUserApiFfi::pollTtttt, ServiceUserApiFfi::completeTtttt, ServiceUserApiFfi::freeTtttt, (value) -> ServiceUserApiFfi.liftTtttt(value), ServiceUserException.ErrorHandler, continuation);
    }

    @JvmStatic
    @Nullable
    public static final java.lang.Object ttttt2(@NotNull Continuation<? super String> continuation) throws UserRustFeatNetException {
        // This is the only entry point using UserRustFeatNetException's handler; its result is a
        // plain String.
        return ServiceUserApiKt.rustCallAsync(UniffiLib.Companion.getInstance().uniffi_service_user_api_fn_func_ttttt2(), ServiceUserApiFfi::pollTtttt2, ServiceUserApiFfi::completeTtttt2, ServiceUserApiFfi::freeTtttt2, (value) -> ServiceUserApiFfi.liftTtttt2(value), UserRustFeatNetException.ErrorHandler, continuation);
    }

}
